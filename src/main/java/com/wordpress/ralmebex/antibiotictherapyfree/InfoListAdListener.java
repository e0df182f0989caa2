/*
 * Shows the info list's interstitial the moment it has loaded, so it pops up right after the
 * screen opens.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import com.google.android.gms.ads.AdListener;

class InfoListAdListener extends AdListener {
	final InfoList listActivity;

	InfoListAdListener(InfoList listActivity) {
		this.listActivity = listActivity;
	}

	@Override
	public void onAdLoaded() {
		listActivity.mInterstitialAd.show();
		super.onAdLoaded();
	}
}
