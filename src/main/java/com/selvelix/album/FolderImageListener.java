package com.selvelix.album;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Forwards every callback to the superclass unchanged.
 */
class FolderImageListener extends com.a.a.b.f.c
{

	final FolderAdapter adapter;

	public void a(String s, View view, Bitmap bitmap)
	{
		super.a(s, view, bitmap);
	}

	FolderImageListener(FolderAdapter adapter)
	{
		super();
		this.adapter = adapter;
	}
}
