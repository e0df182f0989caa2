// Stand-in for the Google Mobile Ads request class, which no registry here serves: it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

	AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
