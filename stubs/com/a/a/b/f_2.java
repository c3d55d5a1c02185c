/*
 * Stub: a thin class under the shortened name that the app calls, handing on to the served
 * Universal Image Loader 1.9.5 (com.nostra13.universalimageloader).
 */
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/** Builder of display options. */
public class f_2 {

	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	/** Image shown while loading (the stub image). */
	public f_2 a(int imageRes) {
		builder.showStubImage(imageRes);
		return this;
	}

	public f_2 b(int imageRes) {
		builder.showImageOnLoading(imageRes);
		return this;
	}

	public f_2 c(int imageRes) {
		builder.showImageForEmptyUri(imageRes);
		return this;
	}

	public f_2 d(int imageRes) {
		builder.showImageOnFail(imageRes);
		return this;
	}

	public f_2 a() {
		builder.cacheInMemory(true);
		return this;
	}

	public f_2 a(boolean cacheInMemory) {
		builder.cacheInMemory(cacheInMemory);
		return this;
	}

	public f_2 b() {
		builder.cacheOnDisk(true);
		return this;
	}

	public f_2 a(com.a.a.b.a.e scaleType) {
		builder.imageScaleType(ImageScaleType.valueOf(scaleType.name()));
		return this;
	}

	public d_2 c() {
		return new d_2(builder.build());
	}
}
