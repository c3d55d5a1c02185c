/*
 * Serves as the shared int-array adapter behind the editor's grids. getView inflates or reuses a
 * cell, tags it with its position and passes it to show. onClick maps the tag back to items.
 * ColorAdapter and BackgroundColorAdapter override show and onClick, so colours reuse the same
 * binding path.
 */
package com.selvelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of sticker images, one cell of the given layout (an ImageView) each. A tap on a cell hands
 * its drawable id to onStickerSelected.
 */
public class OptionListAdapter extends BaseAdapter implements View.OnClickListener {

	/**
	 * These are package-private so that the subclasses' onClick can read the tapped value and call
	 * the listener.
	 */
	final int[] items;
	final ItemSelectListener listener;
	private final LayoutInflater inflater;
	private final int layout;

	public OptionListAdapter(Context context, int layout, int[] items, ItemSelectListener listener) {
		this.inflater = LayoutInflater.from(context);
		this.layout = layout;
		this.items = items;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = inflater.inflate(layout, parent, false);
		}
		// The tag is reset on each bind because a recycled cell may carry an older position.
		view.setTag(position);
		view.setOnClickListener(this);
		// The layout's root view must be an ImageView, or this cast fails.
		show((ImageView) view, items[position]);
		return view;
	}

	void show(ImageView cell, int item) {
		cell.setImageResource(item);
	}

	@Override
	public void onClick(View view) {
		listener.onStickerSelected(items[(Integer) view.getTag()]);
	}
}
