// Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only what AppActivity calls.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdImpression callback.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(LoadAdError adError) {
	}

	public void onAdOpened() {
	}

	public void onAdClicked() {
	}

	public void onAdClosed() {
	}

}
