/*
 * Stand-in for the ad service, which is not rebuilt here: nothing ever loads or fills, and no
 * callback is made.
 */
package com.facebook.samples.ads.debugsettings;

import android.content.Context;

/** Debug settings set-up. */
public class DebugSettings {

	public static void initialize(Context context) {
	}
}
