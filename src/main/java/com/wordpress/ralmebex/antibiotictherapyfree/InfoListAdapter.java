/*
 * Binds two parallel arrays, item texts and image ids, to list rows; each row reuses a recycled
 * view when the list offers one and looks up its icon by name every time it is bound.
 */
package com.wordpress.ralmebex.antibiotictherapyfree;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One row per info item: its text, and the drawable info_icon_N named by its image id N.
 */
class InfoListAdapter extends ArrayAdapter<String> {

	final Activity context;
	final String[] imageIds;

	InfoListAdapter(Activity context, String[] infoItems, String[] imageIds) {
		super(context, R.layout.info_list_item, infoItems);
		this.context = context;
		this.imageIds = imageIds;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A row is inflated only when none is recycled; a recycled row still shows its old item,
		// so both the text and the image are set again below.
		if (row == null) {
			row = context.getLayoutInflater().inflate(R.layout.info_list_item, parent, false);
		}
		((TextView) row.findViewById(R.id.item_text)).setText(getItem(position));
		// imageIds must be at least as long as the items, since imageIds[position] has no bounds
		// check. An id of "3" resolves drawable info_icon_3, and getIdentifier gives 0 for a name
		// with no drawable.
		int imageRes = context.getResources().getIdentifier(
				"info_icon_" + imageIds[position], "drawable", context.getPackageName());
		((ImageView) row.findViewById(R.id.item_image)).setImageResource(imageRes);
		return row;
	}
}
