/*
 * Toggles whether the photo answers touch. Clearing the listener turns it off, and installing a
 * fresh StickerTouchListener turns it back on; lockEnabled, the icon and the label follow each
 * change. In either direction the selected sticker leaves edit mode first.
 */
package com.selvelix.beauty;

import android.view.View;

import model.men.photo.editor.stylish.R;

class LockClickListener implements View.OnClickListener {

    final Action_Main owner;

    LockClickListener(final Action_Main main) {
        this.owner = main;
    }

    @Override
    public void onClick(final View view) {
        this.owner.editListener.reset();
        if (this.owner.lockEnabled) {
            this.owner.lockEnabled = false;
            this.owner.photoView.setOnTouchListener(null);
            owner.lockIcon.setImageResource(R.drawable.btn_lock);
            owner.lockText.setText("Lock");
        } else {
            this.owner.lockEnabled = true;
            this.owner.photoView.setOnTouchListener(new StickerTouchListener(this.owner.editListener));
            owner.lockIcon.setImageResource(R.drawable.btn_unlock);
            owner.lockText.setText("Unlock");
        }
    }
}
