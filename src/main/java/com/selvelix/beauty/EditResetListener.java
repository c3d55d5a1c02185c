/*
 * Takes the activity's selected sticker out of edit mode; before any sticker exists it does
 * nothing.
 */
package com.selvelix.beauty;

class EditResetListener implements EditCallback {

    final Action_Main owner;

    EditResetListener(final Action_Main main) {
        this.owner = main;
    }

    @Override
    public void reset() {
        if (this.owner.selectedSticker != null) {
            this.owner.selectedSticker.setInEdit(false);
        }
    }
}
