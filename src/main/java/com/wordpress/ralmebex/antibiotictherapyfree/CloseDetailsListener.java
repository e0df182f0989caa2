/*
 * Button click handler that closes the InfoDetails screen it was built with by calling finish on
 * it.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import android.view.View;

class CloseDetailsListener implements View.OnClickListener {
	final InfoDetails detailsActivity;

	CloseDetailsListener(InfoDetails detailsActivity) {
		this.detailsActivity = detailsActivity;
	}
	@Override
	public void onClick(View v) {
		detailsActivity.finish();
	}
}
