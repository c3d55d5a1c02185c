/*
 * Backs the photo grid. Each cell inflates item_4 and asks the gallery's image loader to show the
 * file at that index of the gallery's current photoPaths.
 */
package com.selvelix.album;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

import model.men.photo.editor.stylish.R;

public class PhotoAdapter extends BaseAdapter{

	Context context;
	ArrayList photos;
	SparseBooleanArray checkedStates;

	LayoutInflater inflater;
	android.widget.CompoundButton.OnCheckedChangeListener checkListener;
	final AlbumGallery owner;

	public PhotoAdapter(AlbumGallery gallery, Context ctx, ArrayList list)
	{
		super();
		owner = gallery;
		checkListener = new PhotoCheckListener(this);
		context = ctx;
		inflater = LayoutInflater.from(context);
		checkedStates = new SparseBooleanArray();
		photos = list;
	}

	public int getCount()
	{
		// The count comes from owner.photoPaths, not from photos; loadPhotos passes that same list
		// in just before setting the adapter.
		return owner.photoPaths.size();
	}

	public Object getItem(int i)
	{
		// Always null; PhotoClickListener reads the path from the gallery at the same index
		// instead.
		return null;
	}

	public long getItemId(int i)
	{
		return i;
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View view, ViewGroup parent)
	{
		if (null == view)
			view = inflater.inflate(R.layout.item_4, null);
		owner.imageLoader.displayImage("file://" + owner.photoPaths.get(position), (ImageView)view.findViewById(R.id.imageViewRow), owner.displayOptions, new PhotoImageListener(this));
		return view;
	}
}
