/*
 * On a folder tap, once folders are loaded, pauses cover loading through canScroll, marks that
 * folder selected and loads its bucket's photos into the grid.
 */
package com.selvelix.album;

import android.view.View;
import android.widget.AdapterView;

class FolderClickListener
implements android.widget.AdapterView.OnItemClickListener
{

	final AlbumGallery gallery;

	public void onItemClick(AdapterView parent, View view, int i, long l)
	{
		if (gallery.folderLoaded)
		{
			gallery.canScroll = false;
			gallery.selectFolder(i);
			gallery.loadPhotos(((AlbumFolder)gallery.folders.get(i)).folderId);
		}
	}

	FolderClickListener(AlbumGallery gallery)
	{
		super();
		this.gallery = gallery;
	}
}
