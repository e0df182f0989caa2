/*
 * Robolectric tests of the info list and the InfoDetails pages it opens. The list is opened from
 * home's info button, and a row's position becomes the details extra, from which InfoDetails picks
 * its title, text and close-button label. Row 4 is the exception: it starts no page and instead
 * shows a feedback dialog whose positive button opens a store listing. The adapter is also driven
 * directly through getView to check that each row's icon matches its position.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

	/**
	 * Builds InfoList from the intent recorded by home's click, as the infections tests do for the
	 * index.
	 */
	private static InfoList openList() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		home.findViewById(R.id.btn_info).performClick();
		return Robolectric.buildActivity(InfoList.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
	}

	private static String text(InfoDetails page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsSixRowsWithImagesAndInterstitial() {
		InfoList infoList = openList();
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = infoList.findViewById(R.id.infoList);
		String[] items = infoList.getResources().getStringArray(R.array.info_items);
		// Six rows must match info_items, and row i must show info_icon_(i+1), so the image ids
		// given to the adapter run from 1 to 6; row 0 expects info_icon_1.
		assertEquals(6, list.getAdapter().getCount());
		for (int i = 0; i < items.length; i++) {
			// A null convertView makes the adapter inflate a fresh row, testing its binding
			// without the ListView drawing anything.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(items[i], ((TextView) row.findViewById(R.id.item_text)).getText().toString());
			int icon = infoList.getResources().getIdentifier("info_icon_" + (i + 1), "drawable",
					infoList.getPackageName());
			assertEquals(infoList.getDrawable(icon).getConstantState(),
					((ImageView) row.findViewById(R.id.item_image)).getDrawable().getConstantState());
		}
		// The stub logs under this tag only in show(), so this holds only if the idle above let
		// the list show its interstitial.
		assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
		infoList.findViewById(R.id.info_back).performClick();
		assertTrue(infoList.isFinishing());
	}

	@Test
	public void rowsOpenTheirPages() {
		InfoList infoList = openList();
		ListView list = infoList.findViewById(R.id.infoList);
		// Both arrays are indexed by row; entry 4 is a placeholder because the feedback row opens
		// no page and is skipped below.
		String[] titles = {"Notes", "Prescribing Antibiotics", "Help", "Disclaimer", null, "What's in Full Version"};
		int[] texts = {R.string.notes, R.string.prescribing, R.string.help, R.string.disclaimer, 0, R.string.preview};
		for (int row : new int[] {0, 1, 2, 3, 5}) {
			list.performItemClick(null, row, row);
			Intent intent = shadowOf(infoList).getNextStartedActivity();
			assertEquals(row, intent.getIntExtra("details", -1));
			InfoDetails page = Robolectric.buildActivity(InfoDetails.class, intent).setup().get();
			assertEquals(titles[row], text(page, R.id.info_title));
			assertEquals(page.getString(texts[row]), text(page, R.id.info_content));
			// Row 3, the disclaimer, labels its button Accept; every other page says Close.
			assertEquals(row == 3 ? "Accept" : "Close", text(page, R.id.close_details));
		}
	}

	@Test
	public void feedbackRowOffersRating() {
		InfoList infoList = openList();
		ListView list = infoList.findViewById(R.id.infoList);
		list.performItemClick(null, 4, 4);
		// Clicking the feedback row starts no activity; it only shows the dialog.
		assertEquals(null, shadowOf(infoList).getNextStartedActivity());
		AlertDialog feedback = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Feedback", shadowOf(feedback).getTitle());
		feedback.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(infoList).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// This listing id differs from the one the buy dialogs open in the other tests; each
		// action must keep its own.
		assertEquals("market://details?id=com.example.antibiotictherapyfree", store.getDataString());
	}

	@Test
	public void pageDefaultsAndCloseButton() {
		// An intent with no details extra falls back to page 0, Notes.
		InfoDetails notes = Robolectric.buildActivity(InfoDetails.class, new Intent()).setup().get();
		assertEquals("Notes", text(notes, R.id.info_title));
		notes.findViewById(R.id.close_details).performClick();
		assertTrue(notes.isFinishing());

		// Number 4 belongs to the feedback row, which has no page, so InfoDetails shows its
		// fallback title and text.
		Intent feedback = new Intent().putExtra("details", 4);
		InfoDetails page = Robolectric.buildActivity(InfoDetails.class, feedback).setup().get();
		assertEquals("Info", text(page, R.id.info_title));
		assertEquals("No page chosen.", text(page, R.id.info_content));
	}
}
