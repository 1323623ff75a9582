// Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only what AppActivity calls.
package com.google.android.gms.ads;

import android.content.Context;

public abstract class AdLoadCallback<AdT> {

	public void onAdLoaded(AdT ad) {
	}

	public void onAdFailedToLoad(LoadAdError loadAdError) {
	}

	/** Sends the request and answers this callback with the ad, or with the error. */
	public void load(Context context, AdRequest request, AdT ad) {
		// The SDK's AdLoadCallback has no load method.
		request.send(context, () -> onAdLoaded(ad), this::onAdFailedToLoad);
	}//End of load

}
