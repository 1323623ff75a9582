// Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only what AppActivity calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {

	public static final int ERROR_CODE_NETWORK_ERROR = 2;

	/**
	 * Answers on the main thread, as the network would: loaded when the device is connected, else
	 * failed with a LoadAdError.
	 */
	void send(Context context, Runnable loaded, Consumer<LoadAdError> failed) {
		// Unlike the SDK, nothing is fetched: connectivity alone decides, so online loads never
		// fail here.
		NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
		boolean connected = network != null && network.isConnected();
		new Handler(Looper.getMainLooper()).post(() -> {
			if (connected) {
				loaded.run();
			} else {
				failed.accept(new LoadAdError(ERROR_CODE_NETWORK_ERROR, "No network connection"));
			}
		});
	}//End of send

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}

}
