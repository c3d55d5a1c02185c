/*
 * Orders folders by display name ignoring case; AlbumGallery sorts its folder list with it before
 * choosing a default folder.
 */
package com.selvelix.album;

import java.util.Comparator;

class FolderComparator
implements Comparator
{

	final AlbumGallery gallery;

	public int compareFolders(AlbumFolder folder1,AlbumFolder folder2)
	{
		return folder1.getName().compareToIgnoreCase(folder2.getName());
	}

	public int compare(Object first, Object second)
	{
		return compareFolders((AlbumFolder)first,(AlbumFolder)second);
	}

	FolderComparator(AlbumGallery gallery)
	{
		super();
		this.gallery = gallery;
	}
}
