/*
 * Click handler that opens Action_Creation once the held activity's storage permission check
 * passes, then shows an interstitial.
 */
package model.men.photo.editor.stylish;

import android.content.Intent;
import android.view.View;

import com.selvelix.constant.Action_Creation;

class CreationClickListener implements View.OnClickListener {

    final Action_Slash activity;

    CreationClickListener(Action_Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The current screen stays open; when the check fails or any step throws, the click
            // does nothing.
            if (activity.checkStoragePermission()) {
                Intent i = new Intent(activity, Action_Creation.class);
                activity.startActivity(i);
                activity.showInterstitial();
            }
        } catch (Exception ignored) {
        }
    }
}
