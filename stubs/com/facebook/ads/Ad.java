/*
 * Stand-in for the ad service, which is not rebuilt here: nothing ever loads or fills, and no
 * callback is made.
 */
package com.facebook.ads;

/** An ad. */
public interface Ad {
}
