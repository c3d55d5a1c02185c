/*
 * Listener attached to each folder cover load; its completion callback only defers to the base
 * class, so finished loads take the library's default handling.
 */
package com.selvelix.album;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class FolderImageListener extends SimpleImageLoadingListener
{

	final FolderAdapter adapter;

	public void onLoadingComplete(String s, View view, Bitmap bitmap)
	{
		super.onLoadingComplete(s, view, bitmap);
	}

	FolderImageListener(FolderAdapter adapter)
	{
		super();
		this.adapter = adapter;
	}
}
