// Stand-in for Play Asset Delivery, the store's service: a small working replacement, see AssetPackManager.
package com.google.android.play.core.assetpacks;

/**
 * Has only assetsPath, while the library's class also gives path and packStorageMethod.
 */
public class AssetPackLocation {

	private final String assetsPath;

	AssetPackLocation(String assetsPath) {
		this.assetsPath = assetsPath;
	}

	public String assetsPath() {
		return assetsPath;
	}//End of assetsPath

}
