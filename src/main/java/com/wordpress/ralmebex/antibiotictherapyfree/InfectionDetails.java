/*
 * Shows one infection's organism, overview and treatment text in three collapsible sections.
 * onCreate reads the infection name from the "clicked" intent extra and finds its position in the
 * common infection name array. It uses that same position to index the three parallel text arrays.
 * Each section title sends its click to onClick, which works like an accordion: opening a section
 * hides the other two, and clicking an open section closes it.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class InfectionDetails extends Activity implements View.OnClickListener {

	TextView barTitle, organismTitle, organismContent, treatmentTitle, 
				treatmentContent, overviewTitle, overviewContent;
	ImageView divider1, divider2, divider3;
	
	CharSequence[] infectionNames, treatmentTexts, overviewTexts, organismTexts;
	
	String clickedInfection;
	
	int selectedIndex;
	
	
	
	/**
	 * Each show/hide pair switches a section's content together with its divider line, so a closed
	 * section leaves no stray line behind.
	 */
	private void hideOrganism() {
		organismContent.setVisibility(View.GONE);
		divider1.setVisibility(View.GONE);
	}
	private void showOrganism() {
		organismContent.setVisibility(View.VISIBLE);
		divider1.setVisibility(View.VISIBLE);
	}
	private void hideOverview() {
		overviewContent.setVisibility(View.GONE);
		divider2.setVisibility(View.GONE);
	}
	private void showOverview() {
		overviewContent.setVisibility(View.VISIBLE);
		divider2.setVisibility(View.VISIBLE);
	}
	private void hideTreatment() {
		treatmentContent.setVisibility(View.GONE);
		divider3.setVisibility(View.GONE);
	}
	private void showTreatment() {
		treatmentContent.setVisibility(View.VISIBLE);
		divider3.setVisibility(View.VISIBLE);
	}
	
	public void backButton(View v) {
		finish();
	}

	/**
	 * If the tapped section's content is GONE, it is shown and the other two are hidden, so at
	 * most one section is open after any click; otherwise it is just hidden. Example: with
	 * organism open, tapping the overview title shows overview and hides organism.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
			
		if (id == R.id.organism_title) {
			if (organismContent.getVisibility() == View.GONE) {
				showOrganism();
				hideOverview();
				hideTreatment();
			} else {
				hideOrganism();
			}
		}
		
		if (id == R.id.overview_title) {
			if (overviewContent.getVisibility() == View.GONE) {
				showOverview();
				hideTreatment();
				hideOrganism();
			} else {
				hideOverview();
			}
		}
		
		if (id == R.id.treatment_title) {
			if (treatmentContent.getVisibility() == View.GONE) {
				showTreatment();
				hideOrganism();
				hideOverview();
			} else {
				hideTreatment();
			}
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_infection_details);
		
		//Assign references to all layout elements;
		barTitle = findViewById(R.id.bar_title);
		organismTitle = findViewById(R.id.organism_title);
		organismContent = findViewById(R.id.organism_content);
		overviewTitle = findViewById(R.id.overview_title);
		overviewContent = findViewById(R.id.overview_content);
		treatmentTitle = findViewById(R.id.treatment_title);
		treatmentContent = findViewById(R.id.treatment_content);
		divider1 = findViewById(R.id.line1);
		divider2 = findViewById(R.id.line2);
		divider3 = findViewById(R.id.line3);
		
		//Retrieve all text content as arrays;
		organismTexts = getResources().getTextArray(R.array.organism);
		treatmentTexts = getResources().getTextArray(R.array.treatment);
		overviewTexts = getResources().getTextArray(R.array.overview);
		infectionNames = getResources().getStringArray(R.array.common_inf);
		
		//Getting clicked infection name and setting the appropriate content;
		clickedInfection = getIntent().getStringExtra("clicked");
		// -1 marks "not found"; the linear search stops at the first exact, case-sensitive match.
		selectedIndex = -1;
		for (int i = 0; i < infectionNames.length; i++) {
			if (clickedInfection.equals(infectionNames[i])) {
				selectedIndex = i;
				break;
			}
		}
		
		// With no match, the bar title and contents keep whatever the layout supplies, and no
		// array is indexed with -1. The lookup relies on the three text arrays lining up, position
		// by position, with the name array.
		if (selectedIndex != -1) {
			barTitle.setText(clickedInfection);
			organismContent.setText(organismTexts[selectedIndex]);
			overviewContent.setText(overviewTexts[selectedIndex]);
			treatmentContent.setText(treatmentTexts[selectedIndex]);
		}
		
		organismTitle.setOnClickListener(this);
		overviewTitle.setOnClickListener(this);
		treatmentTitle.setOnClickListener(this);
	}

}
