/*
 * Dialog button handler that finishes the held activity, whichever button index it receives, and
 * ignores any exception finish() throws.
 */
package model.men.photo.editor.stylish;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class FinishDialogClickListener implements DialogInterface.OnClickListener {

    final Action_Slash activity;

    FinishDialogClickListener(Action_Slash activity) {
        this.activity = activity;
    }

    /**
     * The lint suppression only silences a warning and does not change behavior.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            this.activity.finish();
        } catch (Exception unused) {
        }
    }
}
