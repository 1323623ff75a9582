// Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only what AppActivity calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

	/**
	 * Omits the SDK's ResponseInfo.
	 */
	public LoadAdError(int code, String message) {
		super(code, message);
	}

}
