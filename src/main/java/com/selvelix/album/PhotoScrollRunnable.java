package com.selvelix.album;

/**
 * Scrolls the folder list, not the photo grid, to the given row when run.
 */
class PhotoScrollRunnable
implements Runnable
{

	private final int position;
	final AlbumGallery gallery;

	public void run()
	{
		gallery.folderList.smoothScrollToPosition(position);
	}

	PhotoScrollRunnable(AlbumGallery gallery, int i)
	{
		super();
		this.gallery = gallery;
		position = i;
	}
}
