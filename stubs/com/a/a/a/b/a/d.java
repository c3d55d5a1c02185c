/*
 * Stub: a thin class under the shortened name that the app calls, handing on to the served
 * Universal Image Loader 1.9.5 (com.nostra13.universalimageloader).
 */
package com.a.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

/** Memory cache of weak references. */
public class d extends WeakMemoryCache {
}
