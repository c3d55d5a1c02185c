/*
 * Stub: a thin class under the shortened name that the app calls, handing on to the served
 * Universal Image Loader 1.9.5 (com.nostra13.universalimageloader).
 */
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Display options, as built by f_2. */
public final class d_2 {

	final DisplayImageOptions options;

	d_2(DisplayImageOptions options) {
		this.options = options;
	}
}
