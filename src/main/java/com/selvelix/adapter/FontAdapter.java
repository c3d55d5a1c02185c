/*
 * Backs the font grid with one TextView per asset path, built in code, showing "Abc" in that font.
 * The adapter is also each cell's click listener. A cell's tag holds its position, so onClick can
 * map the tap back to a path in fontPaths.
 */
package com.selvelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Grid of the fonts: each cell shows a sample text in its font, and a tap hands the font's asset
 * path to onFontSelected.
 */
public class FontAdapter extends BaseAdapter implements View.OnClickListener {

	private final Context context;
	private final String[] fontPaths;
	private final ItemSelectListener listener;

	public FontAdapter(Context context, String[] fontPaths, ItemSelectListener listener) {
		this.context = context;
		this.fontPaths = fontPaths;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return fontPaths.length;
	}

	@Override
	public Object getItem(int position) {
		return fontPaths[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		TextView cell = (TextView) view;
		// Only a new cell gets the fixed size, style, text and listener; a recycled cell already
		// has them.
		if (cell == null) {
			cell = new TextView(context);
			cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
			cell.setGravity(Gravity.CENTER);
			cell.setTextColor(Color.WHITE);
			cell.setTextSize(20);
			cell.setText("Abc");
			cell.setOnClickListener(this);
		}
		// The tag and typeface are set on every bind because a recycled cell may have shown
		// another position, and a stale tag would hand on the wrong path.
		cell.setTag(position);
		cell.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
		return cell;
	}

	@Override
	public void onClick(View view) {
		listener.onFontSelected(fontPaths[(Integer) view.getTag()]);
	}
}
