/*
 * Lets a seek bar set how transparent the text field's background is, keeping the red, green and
 * blue of activity.backgroundColor.
 */
package com.selvelix.beauty;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Action_Main activity;

    BackgroundAlphaListener(Action_Main action_Main) {
        this.activity = action_Main;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha, where 0 is fully transparent and 255 is opaque; the stored
        // colour's own alpha is ignored.
        activity.textEdit.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
