/*
 * Callback through which the gallery hands the tapped photo's file path to its hosting screen.
 */
package com.selvelix.album;

public interface AlbumSelectListener
{
	void onPathSelected(String path);
}
