/*
 * Shows one text page chosen by the integer "details" extra. onCreate loads the five text
 * resources and reads the index, which defaults to 0 when the extra is absent. updateContent then
 * picks the title, body and button label for that index, and the close button finishes the screen.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class InfoDetails extends Activity {
	TextView titleView, contentView;
	Button closeButton;
	
	CharSequence notesText, disclaimerText, helpText, prescribingText, previewText;
	int detailsIndex;
	
	/**
	 * Cases 0–3 and 5 are handled; with any other index, such as 4, the views keep their layout
	 * text. Only the disclaimer page labels the button "Accept".
	 */
	private void updateContent() {
		switch (detailsIndex) {
		case 0: 
			titleView.setText("Notes");
			contentView.setText(notesText);
			closeButton.setText("Close");
			break;
		case 1: 
			titleView.setText("Prescribing Antibiotics");
			contentView.setText(prescribingText);
			closeButton.setText("Close");
			break;
		case 2: 
			titleView.setText("Help");
			contentView.setText(helpText);
			closeButton.setText("Close");
			break;
		case 3: 
			titleView.setText("Disclaimer");
			contentView.setText(disclaimerText);
			closeButton.setText("Accept");
			break;
		case 5: 
			titleView.setText("What's in Full Version");
			contentView.setText(previewText);
			closeButton.setText("Close");
			break;
		}		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_info_details);
		
		//Retrieve all text content;
		notesText = getResources().getText(R.string.notes);
		helpText= getResources().getText(R.string.help);
		disclaimerText= getResources().getText(R.string.disclaimer);
		prescribingText= getResources().getText(R.string.prescribing);
		previewText= getResources().getText(R.string.preview);
		
		//Referencing layout items;
		titleView = findViewById(R.id.info_title);
		contentView = findViewById(R.id.info_content);
		closeButton = findViewById(R.id.close_details);
		
		//Setting text content to layout items;
		detailsIndex = this.getIntent().getIntExtra("details", 0);
		updateContent();
		
		// Click to close activity.
		closeButton.setOnClickListener(new CloseDetailsListener(this));
		
	}

}
