/*
 * Supplies the folder list rows from the gallery's shared folders list, highlighting the selected
 * folder and loading each cover thumbnail through the gallery's image loader and display options.
 */
package com.selvelix.album;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import model.men.photo.editor.stylish.R;

public class FolderAdapter extends BaseAdapter{

	Context context;
	ArrayList folders;
	LayoutInflater inflater;

	public AlbumFolder getFolder(int i)
	{
		return (AlbumFolder)folders.get(i);
	}

	public int getCount()
	{
		return folders.size();
	}

	public Object getItem(int i)
	{
		return getFolder(i);
	}

	public long getItemId(int i)
	{
		return i;
	}

	@SuppressLint("InflateParams")
	public View getView(final int position, View view, ViewGroup parent)
	{
		// A recycled row is reused as is, so every field below must be set for both states.
		if (null == view)
			view = inflater.inflate(R.layout.item_1, null);
		LinearLayout rowLinLayout = (LinearLayout)view.findViewById(R.id.row_lin);
		ImageView imgView=(ImageView)view.findViewById(R.id.imageViewRow);
		TextView txtView=(TextView)view.findViewById(R.id.row_text);
		// Selected rows get the border drawable and others color 0 (transparent), so a recycled
		// row cannot keep an old highlight.
		if (((AlbumFolder)folders.get(position)).isSelected())
		{
			rowLinLayout.setBackgroundResource(R.drawable.gallery_border_9);
		} else
		{
			rowLinLayout.setBackgroundColor(0);
		}
		// While a folder tap has cleared canScroll, rows redrawn by selectFolder's
		// notifyDataSetChanged start no new cover loads until the list's scroll state changes.
		if (owner.canScroll)
		{
			owner.imageLoader.displayImage("file://" + ((AlbumFolder)folders.get(position)).coverPath, imgView, owner.displayOptions, new FolderImageListener(this));
		}
		txtView.setText(((AlbumFolder)folders.get(position)).name);
		return view;
	}
	
	final AlbumGallery owner;
	
	public FolderAdapter(AlbumGallery gallery, Context ctx, ArrayList list)
	{
		super();
		owner = gallery;
		context = ctx;
		inflater = LayoutInflater.from(context);
		folders = list;
	}
}
