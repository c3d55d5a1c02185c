/*
 * Stand-in for the ad service, which is not rebuilt here: nothing ever loads or fills, and no
 * callback is made.
 */
package com.facebook.ads;

import android.content.Context;

/** Native ad. */
public class NativeAd implements Ad {

	public NativeAd(Context context, String placementId) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd() {
	}

	public boolean isAdLoaded() {
		return false;
	}
}
