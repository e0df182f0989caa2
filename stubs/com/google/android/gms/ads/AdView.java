// Stand-in for the Google Mobile Ads banner view: an empty view that layouts inflate; it loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	/**
	 * This constructor reads no adSize or adUnitId attributes from the layout, unlike the real
	 * AdView.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i("AdView", "banner stand-in: no ad is loaded");
	}
}
