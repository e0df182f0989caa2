// Stand-in for the Google Mobile Ads listener: onAdLoaded() is the ad-loaded callback, empty by default.
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}
}
