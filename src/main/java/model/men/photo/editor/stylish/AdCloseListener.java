package model.men.photo.editor.stylish;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Each closed interstitial starts loading the next one; this listener only loads ads and never
 * shows them.
 */
class AdCloseListener extends AdListener {

    final Action_Splash activity;

    AdCloseListener(Action_Splash activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Load the next interstitial once the current one is dismissed
        this.activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
