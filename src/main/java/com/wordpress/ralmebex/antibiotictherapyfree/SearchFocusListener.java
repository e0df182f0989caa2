/*
 * On every focus change of the search box, posts ShowKeyboardRunnable to the box's message queue,
 * so the keyboard request runs after the focus event has finished.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {

	final InfectionsIndex indexActivity;

	SearchFocusListener(InfectionsIndex indexActivity) {
		this.indexActivity = indexActivity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		indexActivity.mEditText.post(new ShowKeyboardRunnable(this));
	}
}
