// Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only what AppActivity calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {

	public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
		// The ad unit ID is ignored here, unlike the SDK.
		callback.load(context, adRequest, new InterstitialAd());
	}//End of load

	public void show(Activity activity) {
		present(() -> {
		});
	}//End of show

}
