/*
 * Shows the information menu as a list, with a banner and a full-screen ad. onCreate hands the
 * info item strings and the fixed itemImageId strings to InfoListAdapter. Item taps go to
 * InfoListItemClickListener, which either opens InfoDetails or calls showFeedbackDialog.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class InfoList extends Activity {

	InterstitialAd mInterstitialAd;

	ListView infoList;
	InfoListAdapter adapter;
	String [] infoItems;
	
	/**
	 * Fixed six-entry array handed to InfoListAdapter alongside infoItems.
	 */
	String [] itemImageId = {"1", "2", "3", "4", "5", "6"};
	
	
	//Alert dialog for feedback;
	final void showFeedbackDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle("Feedback").setMessage(
				"Your opinion matters ! Share your thoughts with us and let us make our app better.")
				.setCancelable(true);
		dialogBuilder.setPositiveButton("Rate Us", new RateUsListener(this));
		dialogBuilder.show();
	}

	public void goBack(View v) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_info_list);

		// Load interstitial ad
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.info_inter));
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);

		mInterstitialAd.setAdListener(new InfoListAdListener(this));

		// Load ad
		AdView mBanner = findViewById(R.id.info_banner);
		mBanner.loadAd(new AdRequest.Builder().build());

		infoItems = getResources().getStringArray(R.array.info_items);
		infoList = findViewById(R.id.infoList);
		adapter = new InfoListAdapter(this, infoItems, itemImageId);
		infoList.setAdapter(adapter);

		infoList.setOnItemClickListener(new InfoListItemClickListener(this));
	}

}
