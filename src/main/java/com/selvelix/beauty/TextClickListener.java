/*
 * Holds the activity and forwards a tap on the text button to its showTextDialog, with no state of
 * its own.
 */
package com.selvelix.beauty;

import android.view.View;

/**
 * Text button: opens the text dialog.
 */
class TextClickListener implements View.OnClickListener {
    final Action_Main activity;

    TextClickListener(Action_Main action_Main) {
        this.activity = action_Main;
    }

    @Override
    public void onClick(View view) {
        activity.showTextDialog();
    }
}
