/*
 * Routes info list taps. Position 4 opens the feedback dialog; every other position opens
 * InfoDetails with the position as its "details" index, so position 2 shows Help.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class InfoListItemClickListener implements AdapterView.OnItemClickListener {

	final InfoList listActivity;
	
	InfoListItemClickListener(InfoList listActivity) {
		this.listActivity = listActivity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent infoIntent = new Intent(listActivity, InfoDetails.class);
		if (position == 4) {
			listActivity.showFeedbackDialog();
		} else {
			infoIntent
					.putExtra("details", position);
			listActivity.startActivity(infoIntent);
		}
	}
}
