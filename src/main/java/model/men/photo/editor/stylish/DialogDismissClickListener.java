/*
 * View click handler that dismisses the dialog passed to its constructor, so each instance closes
 * only that one dialog.
 */
package model.men.photo.editor.stylish;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

    final Action_Slash activity;
    private final Dialog dialog;

    DialogDismissClickListener(Action_Slash activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
