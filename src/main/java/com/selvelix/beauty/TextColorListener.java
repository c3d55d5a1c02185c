package com.selvelix.beauty;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour picker of the text colour: OK sets the text's colour.
 */
class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Action_Main activity;

    TextColorListener(Action_Main action_Main) {
        this.activity = action_Main;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textEdit.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
