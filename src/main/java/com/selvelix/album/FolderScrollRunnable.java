/*
 * Smoothly scrolls the gallery's folder list to a stored position; selectFolder posts it so it
 * runs after the list updates.
 */
package com.selvelix.album;

class FolderScrollRunnable
implements Runnable
{

	private final int position;
	final AlbumGallery gallery;

	public void run()
	{
		gallery.folderList.smoothScrollToPosition(position);
	}

	FolderScrollRunnable(AlbumGallery gallery, int i)
	{
		super();
		this.gallery = gallery;
		position = i;
	}
}
