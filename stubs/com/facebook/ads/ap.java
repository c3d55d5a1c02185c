/*
 * Stand-in for the ad service, which is not rebuilt here: nothing ever loads or fills, and no
 * callback is made.
 */
package com.facebook.ads;

/** Colours of a rendered native ad. */
public class ap {

	public void a(int colour) {
	}

	public void b(int colour) {
	}

	public void c(int colour) {
	}

	public void d(int colour) {
	}

	public void e(int colour) {
	}
}
