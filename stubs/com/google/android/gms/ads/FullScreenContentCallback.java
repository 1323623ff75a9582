// Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only what AppActivity calls.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdImpression callback.
 */
public abstract class FullScreenContentCallback {

	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(AdError adError) {
	}

	public void onAdShowedFullScreenContent() {
	}

	public void onAdClicked() {
	}

}
