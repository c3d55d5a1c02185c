/*
 * Dialog button handler that cancels the clicked dialog, whatever button index it receives.
 */
package model.men.photo.editor.stylish;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {

    final Action_Slash activity;

    CancelDialogClickListener(Action_Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Unlike dismiss(), cancel() also runs any cancel listener set on the dialog.
        dialogInterface.cancel();
    }
}
