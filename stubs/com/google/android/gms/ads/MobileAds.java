// Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only what AppActivity calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {

	/** Completes on the main thread with this stand-in as the one adapter, ready. */
	public static void initialize(Context context, OnInitializationCompleteListener listener) {
		long start = SystemClock.uptimeMillis();
		new Handler(Looper.getMainLooper()).post(() -> {
			AdapterStatus status = new AdapterStatus("Ready", (int) (SystemClock.uptimeMillis() - start));
			listener.onInitializationComplete(() -> Collections.singletonMap(MobileAds.class.getName(), status));
		});
	}//End of initialize

}
