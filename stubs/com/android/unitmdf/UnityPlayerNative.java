// Stand-in for an SDK that the activity calls at start and that is not served: it only logs the call.
package com.android.unitmdf;

import android.app.Activity;
import android.util.Log;

public class UnityPlayerNative {

	public static void Init(Activity activity) {
		Log.i("com.android.unitmdf.UnityPlayerNative", "Init " + activity.getClass().getName());
	}//End of Init

}
