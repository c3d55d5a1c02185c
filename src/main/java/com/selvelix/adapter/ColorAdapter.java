package com.selvelix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Grid of the text colours: each cell is filled with its colour, and a tap hands the colour to
 * onTextColorSelected.
 */
public class ColorAdapter extends OptionListAdapter {

	public ColorAdapter(Context context, int layout, int[] colors, ItemSelectListener listener) {
		super(context, layout, colors, listener);
	}

	@Override
	void show(ImageView cell, int item) {
		cell.setBackgroundColor(item);
	}

	@Override
	public void onClick(View view) {
		listener.onTextColorSelected(items[(Integer) view.getTag()]);
	}
}
