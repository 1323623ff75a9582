// Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only what AppActivity calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {

	/**
	 * The ad unit ID is ignored here, while the SDK requests an ad for that unit.
	 */
	public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
		callback.load(context, adRequest, new RewardedAd());
	}//End of load

	public void show(Activity activity, OnUserEarnedRewardListener listener) {
		present(() -> listener.onUserEarnedReward(new RewardItem()));
	}//End of show

}
