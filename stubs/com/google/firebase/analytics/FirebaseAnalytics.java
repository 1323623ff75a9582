// Stand-in for Firebase Analytics, a service that is not rebuilt here: it logs each event it gets.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

	public static FirebaseAnalytics getInstance(Context context) {
		// Returns a new object on every call, unlike Firebase, which hands out one shared
		// instance.
		return new FirebaseAnalytics();
	}//End of getInstance

	public void logEvent(String name, Bundle params) {
		Log.i("FirebaseAnalytics", "logEvent " + name + " " + params);
	}//End of logEvent

}
