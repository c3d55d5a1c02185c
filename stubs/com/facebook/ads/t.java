/*
 * Stand-in for the ad service, which is not rebuilt here: nothing ever loads or fills, and no
 * callback is made.
 */
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

/** Interstitial ad. */
public class t implements b {

	public t(Context context, String placementId) {
	}

	/** Load. */
	public void a(EnumSet<s> types) {
	}

	/** Destroy. */
	public void a() {
	}

	/** Loaded. */
	public boolean b() {
		return false;
	}

	/** Show. */
	public void c() {
	}
}
