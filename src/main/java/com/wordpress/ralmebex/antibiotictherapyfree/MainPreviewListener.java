/*
 * Handles the home screen's "Preview" dialog button by opening InfoDetails with details index 5,
 * which updateContent shows as the full-version preview page.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import android.content.DialogInterface;
import android.content.Intent;

class MainPreviewListener implements DialogInterface.OnClickListener {
	final MainActivity mainActivity;
	
	MainPreviewListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent previewIntent = new Intent (mainActivity, InfoDetails.class);
		previewIntent.putExtra("details", 5);
		mainActivity.startActivity(previewIntent);
	}
}
