/*
 * Switches the sticker picker's grid to the beard category by building a new OptionListAdapter,
 * with the activity as its listener, so that taps still reach onStickerSelected.
 */
package com.selvelix.beauty;

import android.view.View;

import com.selvelix.adapter.OptionListAdapter;

import model.men.photo.editor.stylish.R;
import model.men.photo.editor.stylish.StickerGroups;

class BeardClickListener implements View.OnClickListener {

    final Action_Main owner;

    BeardClickListener(final Action_Main main) {
        this.owner = main;
    }

    @Override
    public void onClick(final View view) {
        this.owner.stickerAdapter = new OptionListAdapter(this.owner, R.layout.item_5, StickerGroups.beardStickers, this.owner);
        this.owner.stickerGrid.setAdapter(this.owner.stickerAdapter);
    }
}
