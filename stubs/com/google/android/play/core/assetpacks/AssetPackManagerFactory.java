// Stand-in for Play Asset Delivery, the store's service: a small working replacement, see AssetPackManager.
package com.google.android.play.core.assetpacks;

import android.content.Context;

public class AssetPackManagerFactory {

	private static AssetPackManager instance;

	/** One manager for each application, as the store keeps one state for each app. */
	public static synchronized AssetPackManager getInstance(Context context) {
		Context application = context.getApplicationContext();
		if (instance == null || instance.context != application) {
			instance = new AssetPackManager(application);
		}
		return instance;
	}//End of getInstance

}
