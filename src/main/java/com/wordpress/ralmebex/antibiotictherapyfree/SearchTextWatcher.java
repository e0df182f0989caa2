/*
 * Passes each edit of the search field to the index activity's adapter filter, so the list narrows
 * as the user types; only onTextChanged acts.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the index's adapter by the text typed in the search field.
 */
class SearchTextWatcher implements TextWatcher {

	final InfectionsIndex indexActivity;

	SearchTextWatcher(InfectionsIndex indexActivity) {
		this.indexActivity = indexActivity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The adapter is read on every change, so it must be set before typing starts; the filter
		// runs off the main thread and publishes later.
		indexActivity.adapter.getFilter().filter(s);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
