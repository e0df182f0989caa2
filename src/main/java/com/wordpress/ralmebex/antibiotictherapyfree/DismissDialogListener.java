/*
 * Click handler for a button inside a dialog. onClick dismisses the dialog passed to the
 * constructor, and MainActivity builds one of these for each About popup.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
	final MainActivity mainActivity;
	final Dialog dialog;
	DismissDialogListener(MainActivity mainActivity, Dialog dialog) {
		this.mainActivity = mainActivity;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
