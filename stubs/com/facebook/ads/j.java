/*
 * Stand-in for the ad service, which is not rebuilt here: nothing ever loads or fills, and no
 * callback is made.
 */
package com.facebook.ads;

/** Ad event listener. */
public interface j {

	void a(b ad);

	void a(b ad, i error);

	void b(b ad);

	void c(b ad);
}
