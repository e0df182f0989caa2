// Stand-in for the Google Mobile Ads listener: a() is the ad-loaded callback, empty by default.
package com.google.android.gms.ads;

public class AdListener {

	public void a() {
	}
}
