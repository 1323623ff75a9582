// Stand-in for an SDK that the activity calls at start and that is not served: it only logs the call.
package hm.y8;

import android.app.Activity;
import android.util.Log;

public class e {

	public static void a(Activity activity) {
		Log.i("hm.y8.e", "a " + activity.getClass().getName());
	}//End of a

}
