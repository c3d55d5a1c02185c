/*
 * Stub: a thin class under the shortened name that the app calls, handing on to the served colour
 * picker com.github.yukuku:ambilwarna 2.0.1.
 */
package yuku.ambilwarna;

import android.content.Context;

/** The colour picker dialog; d() shows it. */
public class a extends AmbilWarnaDialog {

	public a(Context context, int color, boolean supportsAlpha, OnAmbilWarnaListener listener) {
		super(context, color, supportsAlpha, listener);
	}

	public void d() {
		show();
	}
}
