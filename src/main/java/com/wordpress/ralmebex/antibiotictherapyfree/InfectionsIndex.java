/*
 * Lists the common infection names and lets the user search them or pick one to open its details.
 * onCreate starts a full-screen ad and a banner, then fills the list from the common infection
 * string array. It wires the list and the search box to separate listener classes, which reach
 * back into the adapter and mEditText fields. An item click leads either to InfectionDetails or,
 * for the "get more" entry, to the upgrade dialog built in openBuy.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class InfectionsIndex extends Activity {

	InterstitialAd mInterstitialAd;

	ArrayAdapter<String> adapter;
	ListView mListView;
	EditText mEditText;
	String[] commonInfn;
	
	public void btnBack(View v) {
		finish();
	}
	
	/**
	 * Shows a cancelable dialog whose whole body is the inflated category layout, with no buttons
	 * of its own.
	 */
	public void btnOverflow(View v) {
	    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
	    dialogBuilder.setTitle("Select a Category");
	    dialogBuilder.setCancelable(true);
	    LayoutInflater layoutInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
	    View categoryView = layoutInflater.inflate(R.layout.category_dialog, null);
	    dialogBuilder.setView(categoryView);
	    dialogBuilder.show(); 
	}
	
	/**
	 * Reveals the hidden search box and focuses it. The focus change then reaches
	 * SearchFocusListener, which asks for the soft keyboard.
	 */
	public void btnSearch(View v) {
		mEditText.setVisibility(View.VISIBLE);
		mEditText.requestFocus();
	}
	
	/**
	 * Back first closes an open search box and clears its text. Only when the box is already
	 * hidden does Back leave the screen.
	 */
	@Override
	public void onBackPressed() {
		if (mEditText.getVisibility()==View.VISIBLE) {
			mEditText.setVisibility(View.GONE);
			mEditText.setText("");
		} else {
			super.onBackPressed();
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_infections_index);

		// Load interstitial ad
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.list_inter));
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);

		mInterstitialAd.setAdListener(new InfectionsIndexAdListener(this));
		
		// Load ad
		AdView mBanner = findViewById(R.id.list_banner);
		mBanner.loadAd(new AdRequest.Builder().build());
		
		mListView = findViewById(R.id.index_list);
		mEditText = findViewById(R.id.input_text);
		commonInfn = getResources().getStringArray(R.array.common_inf);
		adapter = new ArrayAdapter<String>(this, 
				android.R.layout.simple_list_item_1, commonInfn);
		mListView.setAdapter(adapter);
		mListView.setEmptyView(findViewById(android.R.id.empty));
		mListView.setOnItemClickListener(new InfectionsItemClickListener(this));
		
		mEditText.addTextChangedListener(new SearchTextWatcher(this));
		mEditText.setOnFocusChangeListener(new SearchFocusListener(this));
		
	}
	
	/**
	 * Upgrade dialog: "Preview" opens the full-version preview page, and "Full Version" opens the
	 * store listing.
	 */
	public void openBuy() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle("Get full Version");
		dialogBuilder.setCancelable(true)
			.setMessage("Download the paid version from Google Play to get full content.");
		dialogBuilder.setPositiveButton("Preview", new OpenPreviewListener(this));
		
		dialogBuilder.setNegativeButton("Full Version", new FullVersionMarketListener(this));
		dialogBuilder.show();
	}
	
}
