package com.selvelix.beauty;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour picker of the text's background: OK sets the background and backgroundColor, whose RGB
 * the alpha bar keeps.
 */
class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Action_Main activity;

    BackgroundColorListener(Action_Main action_Main) {
        this.activity = action_Main;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.backgroundColor = color;
        activity.textEdit.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
