/*
 * Forwards the tapped cell's path, taken at the same index from the gallery's current photoPaths,
 * to the gallery's AlbumSelectListener.
 */
package com.selvelix.album;

import android.view.View;
import android.widget.AdapterView;

class PhotoClickListener
implements android.widget.AdapterView.OnItemClickListener
{

	final AlbumGallery gallery;

	public void onItemClick(AdapterView parent, View view, int i, long l)
	{
		gallery.callback.onPathSelected((String)gallery.photoPaths.get(i));
	}

	PhotoClickListener(AlbumGallery gallery)
	{
		super();
		this.gallery = gallery;
	}
}
