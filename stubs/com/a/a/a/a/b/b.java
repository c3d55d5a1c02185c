/*
 * Stub: a thin class under the shortened name that the app calls, handing on to the served
 * Universal Image Loader 1.9.5 (com.nostra13.universalimageloader).
 */
package com.a.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/** Names cache files by the hash of their URI. */
public class b extends HashCodeFileNameGenerator {
}
