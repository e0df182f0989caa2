/*
 * Asks the input method manager, reached through the focus listener's index activity, to show the
 * soft keyboard for the search box. SHOW_IMPLICIT marks the request as implicit rather than made
 * directly by the user.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {

	final SearchFocusListener focusListener;

	ShowKeyboardRunnable(SearchFocusListener focusListener) {
		this.focusListener = focusListener;
	}

	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) focusListener.indexActivity
				.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(focusListener.indexActivity.mEditText,
				InputMethodManager.SHOW_IMPLICIT);
	}
}
