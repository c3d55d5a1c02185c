/*
 * Reloads the home screen's interstitial after each close, so one can be ready for
 * showInterstitial.
 */
package model.men.photo.editor.stylish;

import com.google.android.gms.ads.AdListener;

class SlashAdListener extends AdListener {
	final Action_Slash activity;

	SlashAdListener(Action_Slash _activity) {
		activity = _activity;
	}

	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}
}
