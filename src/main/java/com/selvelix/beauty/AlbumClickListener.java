package com.selvelix.beauty;

import android.view.View;

/**
 * Album button: opens the album to pick the photo.
 */
class AlbumClickListener implements View.OnClickListener {
    final Action_Main activity;

    AlbumClickListener(Action_Main action_Main) {
        this.activity = action_Main;
    }

    @Override
    public void onClick(View view) {
        activity.openAlbum();
    }
}
