/*
 * Starts a save only after a photo has come back from the album, which sets editState to 2;
 * otherwise it shows a prompt. Before the capture, the selected sticker leaves edit mode and the
 * opacity bar is hidden.
 */
package com.selvelix.beauty;

import android.view.View;
import android.widget.Toast;

class SaveClickListener implements View.OnClickListener {

    final Action_Main owner;

    SaveClickListener(final Action_Main main) {
        this.owner = main;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.editState == 2) {
            try {
                this.owner.editListener.reset();
                this.owner.opacitySeekBar.setVisibility(View.GONE);

                if (owner.captureLayout() != null) {
                    Action_Main.startSave(owner, owner.captureLayout());
                } else {
                    Toast.makeText(owner.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(owner.getApplicationContext(), "First Select Image From Album??", Toast.LENGTH_SHORT).show();
        }
    }
}
