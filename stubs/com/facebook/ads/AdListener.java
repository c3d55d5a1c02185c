/*
 * Stand-in for the ad service, which is not rebuilt here: nothing ever loads or fills, and no
 * callback is made.
 */
package com.facebook.ads;

/** Ad event listener. */
public interface AdListener {

	void onError(Ad ad, AdError error);

	void onAdLoaded(Ad ad);

	void onAdClicked(Ad ad);

	void onLoggingImpression(Ad ad);
}
