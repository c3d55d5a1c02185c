package com.selvelix.beauty;

import android.content.DialogInterface;
import android.content.Intent;

import model.men.photo.editor.stylish.Action_Slash;

/**
 * Yes of "Go back without save?": the Start button finished the home screen, so it is opened
 * again before the editor closes.
 */
class ConfirmExitListener implements DialogInterface.OnClickListener {
    final Action_Main activity;

    ConfirmExitListener(Action_Main action_Main) {
        this.activity = action_Main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, Action_Slash.class));
        activity.finish();
    }
}
