/*
 * Stand-in for the ad service, which is not rebuilt here: nothing ever loads or fills, and no
 * callback is made.
 */
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

/** Interstitial ad. */
public class InterstitialAd implements Ad {

	public InterstitialAd(Context context, String placementId) {
	}

	public void loadAd(EnumSet<CacheFlag> types) {
	}

	public void destroy() {
	}

	public boolean isAdLoaded() {
		return false;
	}

	public void show() {
	}
}
