package com.selvelix.adapter;

import android.content.Context;
import android.view.View;

/**
 * Grid of the text's background colours: as ColorAdapter, but a tap hands the colour to
 * onBackgroundColorSelected.
 */
public class BackgroundColorAdapter extends ColorAdapter {

	public BackgroundColorAdapter(Context context, int layout, int[] colors, ItemSelectListener listener) {
		super(context, layout, colors, listener);
	}

	@Override
	public void onClick(View view) {
		listener.onBackgroundColorSelected(items[(Integer) view.getTag()]);
	}
}
