/*
 * Robolectric tests of the infections index and the details page. The index is always reached by
 * clicking home's button and building the activity from the intent that click recorded, so extras
 * set by MainActivity are the ones tested. Search results come from an asynchronous filter, so
 * search() sleeps and idles until they settle, and posted ad callbacks and dialog actions need the
 * main looper idled before checks. The details tests rely on the organism, overview and treatment
 * arrays being parallel by row and on lookup by exact name.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InfectionsTest {

	/**
	 * Runs the tasks queued on the main looper, such as the stub interstitial's posted load
	 * callback.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Clicks home's infections button and builds the index from the intent recorded by that click.
	 */
	private static InfectionsIndex openIndex() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		home.findViewById(R.id.btn_infections).performClick();
		return Robolectric.buildActivity(InfectionsIndex.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
	}

	/** Types into the search field and waits for the adapter's background filter to settle. */
	private static ListView search(InfectionsIndex index, String query) throws InterruptedException {
		((TextView) index.findViewById(R.id.input_text)).setText(query);
		// Filter results come from a background thread and are then posted to the main looper, so
		// ten rounds of a 20 ms sleep plus an idle allow them about 200 ms; a slower filter would
		// make counts read afterwards wrong.
		for (int i = 0; i < 10; i++) {
			Thread.sleep(20);
			idle();
		}
		return index.findViewById(R.id.index_list);
	}

	@Test
	public void listShowsInfectionsAndInterstitialOnceLoaded() {
		InfectionsIndex index = openIndex();
		// The stub logs under tag InterstitialAd only in show(), so the check at the end passes
		// only if idling delivered onAdLoaded and the index then showed the ad.
		idle();
		String[] names = index.getResources().getStringArray(R.array.common_inf);
		ListView list = index.findViewById(R.id.index_list);
		assertEquals(names.length, list.getAdapter().getCount());
		assertEquals(names[0], list.getAdapter().getItem(0));
		// The last entry of common_inf is the upsell row, counted by the adapter like any
		// infection.
		assertEquals("get more...", names[names.length - 1]);
		assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
	}

	@Test
	public void searchFiltersShowsEmptyViewAndBackClosesThenLeaves() throws InterruptedException {
		InfectionsIndex index = openIndex();
		View field = index.findViewById(R.id.input_text);
		// Opening search must show the field, give it focus and raise the soft keyboard; these are
		// checked after idling.
		index.findViewById(R.id.btn_search).performClick();
		idle();
		assertEquals(View.VISIBLE, field.getVisibility());
		assertTrue(field.hasFocus());
		InputMethodManager imm = (InputMethodManager) index.getSystemService(Context.INPUT_METHOD_SERVICE);
		assertTrue(shadowOf(imm).isSoftInputVisible());

		// Expects exactly one name in common_inf to match "cyst"; adding another matching name
		// changes this count.
		ListView list = search(index, "cyst");
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Uncomplicated cystitis", list.getAdapter().getItem(0));
		// A query matching nothing leaves the adapter empty, and the list then shows its
		// android.R.id.empty view.
		search(index, "zzz");
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(View.VISIBLE, index.findViewById(android.R.id.empty).getVisibility());

		// The first back press only hides and clears the search field; only the second finishes
		// the activity.
		index.onBackPressed();
		assertEquals(View.GONE, field.getVisibility());
		assertEquals("", ((TextView) field).getText().toString());
		assertFalse(index.isFinishing());
		index.onBackPressed();
		assertTrue(index.isFinishing());
	}

	@Test
	public void filteredNameOpensItsDetails() throws InterruptedException {
		InfectionsIndex index = openIndex();
		index.findViewById(R.id.btn_search).performClick();
		ListView list = search(index, "otitis");
		// Position 0 here is in the filtered list, so the clicked extra must carry the filtered
		// name, not row 0 of the full array.
		list.performItemClick(null, 0, 0);
		Intent details = shadowOf(index).getNextStartedActivity();
		assertEquals("Acute otitis media", details.getStringExtra("clicked"));
		assertEquals(View.GONE, index.findViewById(R.id.input_text).getVisibility());

		InfectionDetails page = Robolectric.buildActivity(InfectionDetails.class, details).setup().get();
		// Acute otitis media is entry 2 of each parallel array, so the page must show the texts at
		// that index once it finds the name passed in clicked.
		int row = 2;
		assertEquals("Acute otitis media", ((TextView) page.findViewById(R.id.bar_title)).getText().toString());
		int[] contents = {R.id.organism_content, R.id.overview_content, R.id.treatment_content};
		int[] arrays = {R.array.organism, R.array.overview, R.array.treatment};
		for (int i = 0; i < contents.length; i++) {
			assertEquals(page.getResources().getStringArray(arrays[i])[row],
					((TextView) page.findViewById(contents[i])).getText().toString());
		}
	}

	@Test
	public void getMoreRowOpensBuyDialog() {
		InfectionsIndex index = openIndex();
		ListView list = index.findViewById(R.id.index_list);
		// The upsell row is the adapter's last position; performItemClick takes position and id,
		// both set to it here.
		int last = list.getAdapter().getCount() - 1;
		list.performItemClick(null, last, last);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Intent preview = shadowOf(index).getNextStartedActivity();
		assertEquals(InfoDetails.class.getName(), preview.getComponent().getClassName());
		assertEquals(5, preview.getIntExtra("details", 0));

		// The dialog was dismissed by its first button, so the row is clicked again to get a new
		// one.
		list.performItemClick(null, last, last);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		Intent store = shadowOf(index).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.example.antibiotictherapy", store.getDataString());
	}

	@Test
	public void overflowShowsCategoriesAndBackLeaves() {
		InfectionsIndex index = openIndex();
		index.findViewById(R.id.btn_overflow).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Select a Category", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// The back button finishes the index even while the category dialog is still showing.
		index.findViewById(R.id.btn_back).performClick();
		assertTrue(index.isFinishing());
	}

	@Test
	public void detailSectionsOpenOneAtATime() {
		Intent intent = new Intent().putExtra("clicked", "Cellulitis");
		InfectionDetails page = Robolectric.buildActivity(InfectionDetails.class, intent).setup().get();
		int[] titles = {R.id.organism_title, R.id.overview_title, R.id.treatment_title};
		int[] contents = {R.id.organism_content, R.id.overview_content, R.id.treatment_content};
		int[] lines = {R.id.line1, R.id.line2, R.id.line3};
		// Opening each title in turn must close the others: only the clicked section's content and
		// divider line are visible.
		for (int open = 0; open < titles.length; open++) {
			page.findViewById(titles[open]).performClick();
			for (int i = 0; i < titles.length; i++) {
				int expected = i == open ? View.VISIBLE : View.GONE;
				assertEquals(expected, page.findViewById(contents[i]).getVisibility());
				assertEquals(expected, page.findViewById(lines[i]).getVisibility());
			}
		}
		// Clicking the open treatment title again collapses it, so a section toggles rather than
		// only opening.
		page.findViewById(R.id.treatment_title).performClick();
		assertEquals(View.GONE, page.findViewById(R.id.treatment_content).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.line3).getVisibility());
	}

	@Test
	public void unknownNameKeepsLayoutTextAndBackLeaves() {
		// The lowercase name matches no entry, so the page keeps the title and treatment text it
		// was inflated with.
		Intent intent = new Intent().putExtra("clicked", "cellulitis");
		InfectionDetails page = Robolectric.buildActivity(InfectionDetails.class, intent).setup().get();
		assertEquals("Infection", ((TextView) page.findViewById(R.id.bar_title)).getText().toString());
		assertEquals("No treatment listed.",
				((TextView) page.findViewById(R.id.treatment_content)).getText().toString());
		page.findViewById(R.id.details_back).performClick();
		assertTrue(page.isFinishing());
	}
}
