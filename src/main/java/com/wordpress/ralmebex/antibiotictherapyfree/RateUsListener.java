/*
 * Handles the "Rate Us" button of the feedback dialog. It starts a VIEW intent on a market-scheme
 * URI from InfoList, which opens the store details page the URI names.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateUsListener implements DialogInterface.OnClickListener {
		final InfoList listActivity;

		RateUsListener(InfoList listActivity) {
			this.listActivity = listActivity;
		}
		@Override
		public void onClick(DialogInterface dialog, int which) {
			Uri rateUri = Uri
					.parse("market://details?id=com.example.antibiotictherapyfree");
			Intent rateIntent = new Intent(Intent.ACTION_VIEW,
					rateUri);
			listActivity.startActivity(rateIntent);
		}
	}
