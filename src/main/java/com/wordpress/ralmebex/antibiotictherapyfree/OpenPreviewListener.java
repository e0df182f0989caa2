/*
 * Handles the "Preview" button of the index screen's upgrade dialog. It starts InfoDetails with
 * details index 5, the page that describes the full version.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import android.content.DialogInterface;
import android.content.Intent;

class OpenPreviewListener implements DialogInterface.OnClickListener {
	final InfectionsIndex indexActivity;

	
	OpenPreviewListener(InfectionsIndex indexActivity) {
		this.indexActivity = indexActivity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent previewIntent = new Intent (indexActivity, InfoDetails.class);
		previewIntent.putExtra("details", 5);
		indexActivity.startActivity(previewIntent);
		
	}

}
