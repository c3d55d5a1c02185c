/*
 * Holds one media-store bucket for the folder list: its display name, bucket id, cover image path
 * and whether its row is selected, plus a link to the owning gallery.
 */
package com.selvelix.album;

public class AlbumFolder
{

	String name;
	public String folderId;
	private boolean selected;
	String coverPath;
	final AlbumGallery owner;

	public AlbumFolder(AlbumGallery gallery)
	{
		super();
		owner = gallery;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String value)
	{
		name = value;
	}

	public void setSelected(boolean value)
	{
		selected = value;
	}

	public void setCoverPath(String path)
	{
		coverPath = path;
	}

	public boolean isSelected()
	{
		return selected;
	}
}
