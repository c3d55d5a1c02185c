/*
 * Stand-in for the ad service, which is not rebuilt here: nothing ever loads or fills, and no
 * callback is made.
 */
package com.facebook.ads;

/** Native ad sizes. */
public enum ao {
	HEIGHT_100, HEIGHT_300, HEIGHT_400
}
