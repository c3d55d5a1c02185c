/*
 * Click handler that opens Action_Main once the held activity's storage permission check passes,
 * then finishes that activity and shows an interstitial.
 */
package model.men.photo.editor.stylish;

import android.content.Intent;
import android.view.View;

import com.selvelix.beauty.Action_Main;

class MainClickListener implements View.OnClickListener {

    final Action_Slash activity;

    MainClickListener(Action_Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            if (activity.checkStoragePermission()) {
                Intent i = new Intent(activity, Action_Main.class);
                activity.startActivity(i);
                // Finishing removes the current screen from the back stack, unlike the creation
                // button's handler, which keeps it.
                activity.finish();
                activity.showInterstitial();
            }

        } catch (Exception e) {
        }
    }
}
