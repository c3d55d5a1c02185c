/*
 * Stub: a thin class under the shortened name that the app calls, handing on to the served
 * Universal Image Loader 1.9.5 (com.nostra13.universalimageloader).
 */
package com.a.a.b.a;

/** Image scale type; handed on by name. */
public enum e {
	EXACTLY
}
