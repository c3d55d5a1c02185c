/*
 * Stand-in for the ad service, which is not rebuilt here: nothing ever loads or fills, and no
 * callback is made.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Renders a native ad. */
public class an {

	public static View a(Context context, ai ad, ao size, ap colours) {
		return new View(context);
	}
}
