// Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only what AppActivity calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A plain view of its ad size; it draws no ad. */
public class AdView extends View {

	private AdSize adSize;
	private String adUnitId;
	private AdListener adListener = new AdListener() {
	};

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}//End of setAdSize

	public AdSize getAdSize() {
		return adSize;
	}//End of getAdSize

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}//End of setAdUnitId

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}//End of setAdListener

	/** The listener set by the time the answer arrives hears it. */
	public void loadAd(AdRequest adRequest) {
		// Unlike the SDK, which throws when the ad size or unit ID is unset, this loads
		// regardless.
		adRequest.send(getContext(), () -> adListener.onAdLoaded(), error -> adListener.onAdFailedToLoad(error));
	}//End of loadAd

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(adSize.getWidthInPixels(getContext()), adSize.getHeightInPixels(getContext()));
	}

}
