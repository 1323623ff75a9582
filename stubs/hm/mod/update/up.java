// Stand-in for an SDK that the activity calls at start and that is not served: it only logs the call.
package hm.mod.update;

import android.app.Activity;
import android.util.Log;

public class up {

	public static void process(Activity activity) {
		Log.i("hm.mod.update.up", "process " + activity.getClass().getName());
	}//End of process

}
