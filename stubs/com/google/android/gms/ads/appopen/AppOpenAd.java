// Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only what AppActivity calls.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {

	public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

	public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation, AppOpenAdLoadCallback callback) {
		// Ad unit ID and orientation are ignored here, unlike the SDK.
		callback.load(context, adRequest, new AppOpenAd());
	}//End of load

	public void show(Activity activity) {
		present(() -> {
		});
	}//End of show

	public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
	}

}
