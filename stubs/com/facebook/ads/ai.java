/*
 * Stand-in for the ad service, which is not rebuilt here: nothing ever loads or fills, and no
 * callback is made.
 */
package com.facebook.ads;

import android.content.Context;

/** Native ad. */
public class ai implements b {

	public ai(Context context, String placementId) {
	}

	public void a(j listener) {
	}

	/** Load. */
	public void c() {
	}

	/** Loaded. */
	public boolean d() {
		return false;
	}
}
