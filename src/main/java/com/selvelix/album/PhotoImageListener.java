/*
 * Listener attached to each grid thumbnail load; its completion callback only defers to the base
 * class, so finished loads take the library's default handling.
 */
package com.selvelix.album;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PhotoImageListener extends SimpleImageLoadingListener
{

	final PhotoAdapter owner;

	public void onLoadingComplete(String s, View view, Bitmap bitmap)
	{
		super.onLoadingComplete(s, view, bitmap);
	}

	PhotoImageListener(PhotoAdapter adapter)
	{
		super();
		owner = adapter;
	}
}
