/*
 * Stub: a thin class under the shortened name that the app calls, handing on to the served
 * Universal Image Loader 1.9.5 (com.nostra13.universalimageloader).
 */
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Builder of the loader's configuration. */
public class j {

	private final ImageLoaderConfiguration.Builder builder;

	public j(Context context) {
		builder = new ImageLoaderConfiguration.Builder(context);
	}

	public j a(int threadPoolSize) {
		builder.threadPoolSize(threadPoolSize);
		return this;
	}

	public j b(int threadPriority) {
		builder.threadPriority(threadPriority);
		return this;
	}

	public j a() {
		builder.denyCacheImageMultipleSizesInMemory();
		return this;
	}

	public j a(com.a.a.a.b.a.d memoryCache) {
		return memoryCache(memoryCache);
	}

	public j a(com.a.a.a.b.a.b memoryCache) {
		return memoryCache(memoryCache);
	}

	private j memoryCache(MemoryCache memoryCache) {
		builder.memoryCache(memoryCache);
		return this;
	}

	public j a(com.a.a.a.a.b.b fileNameGenerator) {
		builder.diskCacheFileNameGenerator(fileNameGenerator);
		return this;
	}

	public j a(d_2 defaultOptions) {
		builder.defaultDisplayImageOptions(defaultOptions.options);
		return this;
	}

	public ImageLoaderConfiguration b() {
		return builder.build();
	}
}
