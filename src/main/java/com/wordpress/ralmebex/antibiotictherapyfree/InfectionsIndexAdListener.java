/*
 * Shows the index screen's interstitial as soon as it finishes loading, so the ad appears right
 * after the screen opens.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import com.google.android.gms.ads.AdListener;

class InfectionsIndexAdListener extends AdListener {
	final InfectionsIndex indexActivity;

	InfectionsIndexAdListener(InfectionsIndex indexActivity) {
		this.indexActivity = indexActivity;
	}

	@Override
	public void onAdLoaded() {
		indexActivity.mInterstitialAd.show();
		super.onAdLoaded();
	}
}
