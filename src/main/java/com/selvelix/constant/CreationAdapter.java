/*
 * Shows the saved creations as thumbnails. Each cell is inflated from item_4, or reused, and its
 * imageViewRow is handed to the shared ImageLoader with the file path turned into a file URI. The
 * adapter only reads the list it is given; Action_Creation builds a new list and a new adapter on
 * each resume.
 */
package com.selvelix.constant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import model.men.photo.editor.stylish.R;

/**
 * Thumbnails of the saved files, loaded through the image loader as the album's PhotoAdapter
 * does.
 */
class CreationAdapter extends BaseAdapter {

	private final ArrayList<String> paths;
	private final LayoutInflater inflater;
	/**
	 * These options are built once per adapter. A gallery icon shows while a thumbnail loads or
	 * when the URI is empty, and loaded images are cached in memory so scrolling back does not
	 * decode them again.
	 */
	private final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.showStubImage(android.R.drawable.ic_menu_gallery)
			.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).cacheInMemory(true).build();

	CreationAdapter(Context context, ArrayList<String> paths) {
		// This keeps the same list Action_Creation holds, so positions here match creationPaths
		// there.
		this.paths = paths;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = inflater.inflate(R.layout.item_4, parent, false);
		}
		ImageLoader.getInstance().displayImage("file://" + paths.get(position), (ImageView) view.findViewById(R.id.imageViewRow),
				displayOptions);
		return view;
	}
}
