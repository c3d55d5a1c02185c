package com.selvelix.album;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Forwards every callback to the superclass unchanged.
 */
class PhotoImageListener extends com.a.a.b.f.c
{

	final PhotoAdapter owner;

	public void a(String s, View view, Bitmap bitmap)
	{
		super.a(s, view, bitmap);
	}

	PhotoImageListener(PhotoAdapter adapter)
	{
		super();
		owner = adapter;
	}
}
