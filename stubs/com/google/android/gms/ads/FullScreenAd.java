// Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only what AppActivity calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** What the interstitial, rewarded and app-open ads share: their callback and how they show. */
public abstract class FullScreenAd {

	/** How long the viewer watches before the ad is dismissed. */
	public static final long VIEWING_MILLIS = 5000;

	private FullScreenContentCallback callback;
	private boolean shown;

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}//End of setFullScreenContentCallback

	/**
	 * Shown now; after the viewing time, the reward and then dismissed, as a viewer who watches to the end.
	 * An ad shows once: showing it again fails.
	 */
	protected void present(Runnable reward) {
		Handler main = new Handler(Looper.getMainLooper());
		if (shown) {
			main.post(() -> callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.")));
			return;
		}
		shown = true;
		main.post(callback::onAdShowedFullScreenContent);
		// The SDK dismisses only when the user closes the ad; here a fixed delay does it, reward
		// first.
		main.postDelayed(() -> {
			reward.run();
			callback.onAdDismissedFullScreenContent();
		}, VIEWING_MILLIS);
	}//End of present

}
