/*
 * Home screen with a banner ad, logo text in two asset fonts, and buttons that open the infection
 * index, the info list, an About popup or an upgrade dialog. The two navigation buttons switch to
 * a pressed background when tapped, and onResume switches them back, so they look unpressed each
 * time this screen returns. Dialog buttons hand their clicks to DismissDialogListener,
 * MainPreviewListener and MainFullVersionListener.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {

	Button infectionsButton, infoButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		TextView wisdom = findViewById(R.id.txt_wisdom);
		TextView lab = findViewById(R.id.txt_lab);
		// The bold and thin logo fonts are loaded from the assets folder each time the screen is
		// created.
		Typeface bold = Typeface.createFromAsset(getAssets(),
				"fonts/logo_font.ttf");
		Typeface normal = Typeface.createFromAsset(getAssets(),
				"fonts/logo_font_thin.otf");

		// Controlling text style
		wisdom.setTypeface(bold);
		lab.setTypeface(normal);

		// Load ad
		AdView mBanner = findViewById(R.id.main_banner);
		mBanner.loadAd(new AdRequest.Builder().build());
		
	}

	/**
	 * Looks up both buttons again and restores the unpressed background, undoing the pressed look
	 * that openInfections or openInfo set before launching another screen.
	 */
	@Override
	protected void onResume() {
		infectionsButton = findViewById(R.id.btn_infections);
		infectionsButton.setBackgroundResource(R.drawable.rounded_wht);
		
		infoButton = findViewById(R.id.btn_info);
		infoButton.setBackgroundResource(R.drawable.rounded_wht);
		
		super.onResume();
	}

	// Show 'about' popup
	public void openAbout(View v) {

		// Initiate dialog
		final Dialog aboutDialog = new Dialog(this);
		// The title bar is removed before setContentView, because requestWindowFeature has to run
		// before content is set.
		aboutDialog.setCancelable(true);
		aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater appInflater = (LayoutInflater) getBaseContext()
				.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		View popView = appInflater.inflate(R.layout.popup_layout, null, false);
		aboutDialog.setContentView(popView);

		// Initiate button in dialog
		Button dialogButton = aboutDialog.findViewById(R.id.dialog_btn);
		dialogButton.setOnClickListener(new DismissDialogListener(this, aboutDialog));

		aboutDialog.show();
	}

	/**
	 * Same upgrade dialog as the index screen: "Preview" shows the preview page, and "Full
	 * Version" opens the store listing.
	 */
	public void openBuy(View v) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle("Get full Version");
		dialogBuilder.setCancelable(true)
				.setMessage(
						"Download the paid version from Google Play to get full content.");
		dialogBuilder.setPositiveButton("Preview",
				new MainPreviewListener(this));

		dialogBuilder.setNegativeButton("Full Version",
				new MainFullVersionListener(this));
		dialogBuilder.show();
	}

	// Start intent for infection index
	public void openInfections(View v) {
		// Switches to the pressed background before starting the index; onResume restores it when
		// the user returns.
		infectionsButton = findViewById(R.id.btn_infections);
		infectionsButton
				.setBackgroundResource(R.drawable.rounded_wht_clk);

		Intent indexIntent = new Intent(MainActivity.this, InfectionsIndex.class);
		startActivity(indexIntent);
	}

	// Start intent for more info
	public void openInfo(View v) {
		infoButton = findViewById(R.id.btn_info);
		infoButton.setBackgroundResource(R.drawable.rounded_wht_clk);
		
		Intent i = new Intent(MainActivity.this, InfoList.class);
		startActivity(i);
	}

}
