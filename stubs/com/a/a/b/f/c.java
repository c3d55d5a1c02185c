/*
 * Stub: a thin class under the shortened name that the app calls, handing on to the served
 * Universal Image Loader 1.9.5 (com.nostra13.universalimageloader).
 */
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/** Loading listener: a(uri, view, bitmap) is called when an image has loaded. */
public class c extends SimpleImageLoadingListener {

	public void a(String uri, View view, Bitmap bitmap) {
		super.onLoadingComplete(uri, view, bitmap);
	}

	@Override
	public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
		a(uri, view, bitmap);
	}
}
