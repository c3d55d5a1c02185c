/*
 * Turns cover loading in FolderAdapter back on whenever the folder list's scroll state changes,
 * ending the pause that a folder tap sets through canScroll.
 */
package com.selvelix.album;

import android.widget.AbsListView;

class GalleryScrollListener implements android.widget.AbsListView.OnScrollListener
{

	final AlbumGallery gallery;

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
	}

	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		gallery.canScroll = true;
	}

	GalleryScrollListener(AlbumGallery gallery)
	{
		super();
		this.gallery = gallery;
	}
}
