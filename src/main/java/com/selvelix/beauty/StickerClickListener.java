/*
 * Holds the activity and forwards a tap on the stickers button to its showStickerDialog, with no
 * state of its own.
 */
package com.selvelix.beauty;

import android.view.View;

/**
 * Stickers button: opens the sticker picker.
 */
class StickerClickListener implements View.OnClickListener {
    final Action_Main activity;

    StickerClickListener(Action_Main action_Main) {
        this.activity = action_Main;
    }

    @Override
    public void onClick(View view) {
        activity.showStickerDialog();
    }
}
