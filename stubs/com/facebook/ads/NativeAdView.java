/*
 * Stand-in for the ad service, which is not rebuilt here: nothing ever loads or fills, and no
 * callback is made.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Renders a native ad. */
public class NativeAdView {

	/** Native ad sizes. */
	public enum Type {
		HEIGHT_100, HEIGHT_300, HEIGHT_400
	}

	public static View render(Context context, NativeAd ad, Type size, NativeAdViewAttributes colours) {
		return new View(context);
	}
}
