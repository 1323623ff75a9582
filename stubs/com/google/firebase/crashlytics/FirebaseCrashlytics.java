// Stand-in for Firebase Crashlytics, a service that is not rebuilt here: it logs each key it gets.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

	private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

	public static FirebaseCrashlytics getInstance() {
		return instance;
	}//End of getInstance

	public void setCustomKey(String key, String value) {
		Log.i("FirebaseCrashlytics", "setCustomKey " + key + "=" + value);
	}//End of setCustomKey

}
