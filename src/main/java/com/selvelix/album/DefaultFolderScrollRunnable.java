package com.selvelix.album;

/**
 * Scrolls the folder list to the default folder when run.
 */
class DefaultFolderScrollRunnable
implements Runnable
{

	private final int position;
	final AlbumGallery gallery;

	public void run()
	{
		gallery.folderList.smoothScrollToPosition(position);
	}

	DefaultFolderScrollRunnable(AlbumGallery gallery, int i)
	{
		super();
		this.gallery = gallery;
		position = i;
	}
}
