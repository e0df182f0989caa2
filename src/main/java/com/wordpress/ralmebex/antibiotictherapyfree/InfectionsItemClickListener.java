/*
 * Handles taps in the infection list. The "get more..." entry opens the upgrade dialog, and any
 * other entry opens InfectionDetails with its name.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class InfectionsItemClickListener implements AdapterView.OnItemClickListener {

	final InfectionsIndex indexActivity;

	InfectionsItemClickListener(InfectionsIndex indexActivity) {
		this.indexActivity = indexActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The item is read from the adapter, so the position refers to the list's own data. The
		// comparison ignores case.
		if (indexActivity.adapter.getItem(position)
				.equalsIgnoreCase("get more...")) {
			indexActivity.openBuy();
		} else {
			String itemClicked = indexActivity.adapter
					.getItem(position);

			Intent detailsIntent = new Intent(indexActivity,
					InfectionDetails.class);
			detailsIntent.putExtra("clicked", itemClicked);

			// The search box is cleared and hidden before leaving, so the list shows it closed on
			// return.
			indexActivity.mEditText.setText("");
			indexActivity.mEditText.setVisibility(View.GONE);

			indexActivity.startActivity(detailsIntent);
		}
	}
}
