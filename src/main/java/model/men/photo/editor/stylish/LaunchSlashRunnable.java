/*
 * Runnable that starts Action_Slash with task-clearing flags, finishes the held Action_Splash,
 * then shows its interstitial.
 */
package model.men.photo.editor.stylish;

import android.content.Intent;

class LaunchSlashRunnable implements Runnable {

    final Action_Splash activity;

    LaunchSlashRunnable(Action_Splash activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(this.activity, Action_Slash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(i);
        this.activity.finish();
        // The ad shows only if it has already loaded; the switch never waits for it.
        if (this.activity.interstitialAd.isLoaded()) {
            this.activity.interstitialAd.show();
        }
    }
}
