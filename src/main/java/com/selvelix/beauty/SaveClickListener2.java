package com.selvelix.beauty;

import android.view.View;

/**
 * Text button: opens the text dialog.
 */
class SaveClickListener2 implements View.OnClickListener {
    final Action_Main activity;

    SaveClickListener2(Action_Main action_Main) {
        this.activity = action_Main;
    }

    @Override
    public void onClick(View view) {
        activity.showTextDialog();
    }
}
