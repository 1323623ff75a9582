// Stand-in for Play Asset Delivery, the store's service: a small working replacement, see AssetPackManager.
package com.google.android.play.core.assetpacks;

public interface AssetPackStateUpdateListener {

	void onStateUpdate(AssetPackState state);

}
