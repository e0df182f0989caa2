/*
 * Dialog button handler that opens the store listing for the paid edition. onClick builds a VIEW
 * intent on a market-scheme URI and starts it from the infection index screen that created the
 * dialog.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class FullVersionMarketListener implements DialogInterface.OnClickListener {
	final InfectionsIndex indexActivity;

	FullVersionMarketListener(InfectionsIndex indexActivity) {
		this.indexActivity = indexActivity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Uri marketUri = 
				Uri.parse("market://details?id=com.example.antibiotictherapy");
		Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
		indexActivity.startActivity(marketIntent);
	}

}
