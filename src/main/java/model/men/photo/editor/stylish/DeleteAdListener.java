/*
 * Reloads the delete screen's interstitial whenever it closes, so another can be ready for the
 * next share tap.
 */
package model.men.photo.editor.stylish;

import com.google.android.gms.ads.AdListener;

class DeleteAdListener extends AdListener{
	final Action_Delete activity;
	DeleteAdListener(Action_Delete _activity){
		activity=_activity;
	}
	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}
}
