/*
 * Drives MainActivity under Robolectric as a user would: each test builds the activity, clicks a
 * view, then checks the dialog shown or the intent the activity's shadow recorded as started.
 * Dialog button handlers may post work, so tests idle the main looper before reading the next
 * started activity. Each started intent can be read only once, so every click is followed by
 * exactly one read. The background test keeps its controller because it must pause and resume the
 * same activity.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * Going through the package manager's launch intent also checks the manifest: the test fails
	 * here if the launcher entry is not MainActivity. setup() runs create, start and resume, so
	 * layouts and click handlers exist.
	 */
	private MainActivity start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.wordpress.ralmebex.antibiotictherapyfree");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	@Test
	public void launcherOpensHomeWithAssetFonts() {
		MainActivity home = start();
		Typeface bold = ((TextView) home.findViewById(R.id.txt_wisdom)).getTypeface();
		Typeface thin = ((TextView) home.findViewById(R.id.txt_lab)).getTypeface();
		assertNotNull(bold);
		// A typeface other than the default shows a font was actually set, and a different
		// instance on the thin label shows two faces are in use.
		assertNotSame(Typeface.DEFAULT, bold);
		assertNotSame(bold, thin);
		assertNotNull(home.findViewById(R.id.main_banner));
	}

	@Test
	public void aboutDialogClosesOnItsButton() {
		MainActivity home = start();
		home.findViewById(R.id.btn_about).performClick();
		// getLatestDialog gives the last dialog shown in this test, so the click itself must have
		// shown the about dialog.
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		about.findViewById(R.id.dialog_btn).performClick();
		assertFalse(about.isShowing());
	}

	@Test
	public void buyOffersPreviewAndStoreListing() {
		MainActivity home = start();
		home.findViewById(R.id.btn_buy).performClick();
		AlertDialog buy = (AlertDialog) ShadowDialog.getLatestDialog();
		buy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs work queued on the main looper, so an activity started from a posted task is
		// recorded before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent preview = shadowOf(home).getNextStartedActivity();
		assertEquals(InfoDetails.class.getName(), preview.getComponent().getClassName());
		// Extra 5 selects the preview page in InfoDetails; the default 0 would mean the extra was
		// never set.
		assertEquals(5, preview.getIntExtra("details", 0));

		// Dialog buttons dismiss the dialog, so the buy button is clicked again to test the
		// negative path.
		home.findViewById(R.id.btn_buy).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.example.antibiotictherapy", store.getDataString());
	}

	@Test
	public void buttonsOpenScreensAndResumeRestoresBackground() {
		Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
		MainActivity home = controller.get();
		int[] buttons = {R.id.btn_infections, R.id.btn_info};
		Class<?>[] screens = {InfectionsIndex.class, InfoList.class};
		for (int i = 0; i < buttons.length; i++) {
			View button = home.findViewById(buttons[i]);
			button.performClick();
			assertEquals(screens[i].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
			// Constant states are compared because each getDrawable call returns a new Drawable
			// object; equal states mean the same resource.
			assertEquals(home.getDrawable(R.drawable.rounded_wht_clk).getConstantState(),
					button.getBackground().getConstantState());
			// After pause and resume the pressed background must be replaced by rounded_wht again,
			// checked for each button in turn.
			controller.pause().resume();
			assertEquals(home.getDrawable(R.drawable.rounded_wht).getConstantState(),
					button.getBackground().getConstantState());
		}
	}
}
