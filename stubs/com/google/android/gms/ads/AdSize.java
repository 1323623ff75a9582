// Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only what AppActivity calls.
package com.google.android.gms.ads;

import android.content.Context;

/** A size in dp. */
public final class AdSize {

	public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

	private final int width;
	private final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** The banner across the given width: 50 dp high on a phone, 90 dp from 728 dp wide. */
	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
		// The SDK computes this height from the device's screen; here it is only 50 or 90 dp.
		return new AdSize(width, width < 728 ? 50 : 90);
	}//End of getCurrentOrientationAnchoredAdaptiveBannerAdSize

	public int getHeightInPixels(Context context) {
		return Math.round(height * context.getResources().getDisplayMetrics().density);
	}//End of getHeightInPixels

	int getWidthInPixels(Context context) {
		return Math.round(width * context.getResources().getDisplayMetrics().density);
	}//End of getWidthInPixels

}
