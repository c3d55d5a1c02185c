/*
 * Switches the sticker picker's grid to the cap category with a new OptionListAdapter; the
 * activity stays the listener, so taps reach onStickerSelected.
 */
package com.selvelix.beauty;

import android.view.View;

import com.selvelix.adapter.OptionListAdapter;

import model.men.photo.editor.stylish.R;
import model.men.photo.editor.stylish.StickerGroups;

class CapClickListener implements View.OnClickListener {

    final Action_Main owner;

    CapClickListener(final Action_Main main) {
        this.owner = main;
    }

    @Override
    public void onClick(final View view) {
        this.owner.stickerAdapter = new OptionListAdapter(this.owner, R.layout.item_5, StickerGroups.capStickers, this.owner);
        this.owner.stickerGrid.setAdapter(this.owner.stickerAdapter);
    }
}
