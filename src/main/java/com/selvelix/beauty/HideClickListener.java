/*
 * A click resets activity.editListener and hides the opacity seek bar, taking it out of layout.
 */
package com.selvelix.beauty;

import android.view.View;

class HideClickListener implements View.OnClickListener {
    final Action_Main activity;

    HideClickListener(Action_Main action_Main) {
        this.activity = action_Main;
    }

    @Override
    public void onClick(View view) {
        activity.editListener.reset();
        activity.opacitySeekBar.setVisibility(View.GONE);
    }
}
