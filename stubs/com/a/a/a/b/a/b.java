/*
 * Stub: a thin class under the shortened name that the app calls, handing on to the served
 * Universal Image Loader 1.9.5 (com.nostra13.universalimageloader).
 */
package com.a.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/** Memory cache limited to a number of bytes. */
public class b extends LruMemoryCache {

	public b(int maxSizeBytes) {
		super(maxSizeBytes);
	}
}
