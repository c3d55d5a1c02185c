package com.selvelix.beauty;

import android.content.DialogInterface;

/**
 * No of "Go back without save?": the editor stays.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
    final Action_Main activity;

    CancelDialogListener(Action_Main action_Main) {
        this.activity = action_Main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
