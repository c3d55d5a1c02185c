package com.selvelix.beauty;

import android.view.View;

import com.selvelix.adapter.OptionListAdapter;

import model.men.photo.editor.stylish.EditorData;
import model.men.photo.editor.stylish.R;

class HairClickListener implements View.OnClickListener {
    final Action_Main activity;

    HairClickListener(Action_Main action_Main) {
        this.activity = action_Main;
    }

    @Override
    public void onClick(View view) {
        // Every click builds a new adapter over EditorData.hairStickers and replaces the adapter
        // on stickerGrid.
        activity.stickerAdapter = new OptionListAdapter(activity, R.layout.item_5, EditorData.hairStickers, activity);
        activity.stickerGrid.setAdapter(activity.stickerAdapter);
    }
}
