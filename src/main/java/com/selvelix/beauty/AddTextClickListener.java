/*
 * Turns the typed text into a sticker. A click checks that the text is non-empty, stops editing of
 * textEdit, hides the keyboard, renders textEdit to a bitmap and places it in a new StickerView on
 * stickerLayer. The new sticker joins stickerViews, is marked selected, and the text dialog
 * closes. Delete, select and raise callbacks reach the activity through a StickerOperationListener
 * that holds this listener.
 */
package com.selvelix.beauty;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import model.men.photo.editor.stylish.R;

class AddTextClickListener implements View.OnClickListener {
    final Action_Main activity;

    AddTextClickListener(Action_Main action_Main) {
        this.activity = action_Main;
    }

    @Override
    public void onClick(View view) {
        // Empty text shows a toast and returns early, so no sticker is made.
        if (activity.textEdit.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        if (activity.selectionEnabled) {
            activity.selectionEnabled = false;
        }
        activity.textEdit.setFocusableInTouchMode(false);
        activity.textEdit.setFocusable(false);
        activity.textEdit.clearFocus();
        // Only the done button is shown highlighted; the other text toolbar buttons get the plain
        // background.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_no);
        activity.fontButton.setBackgroundResource(R.drawable.text_no);
        activity.colorButton.setBackgroundResource(R.drawable.text_no);
        activity.colorBgButton.setBackgroundResource(R.drawable.text_no);
        activity.alignButton.setBackgroundResource(R.drawable.text_no);
        activity.doneButton.setBackgroundResource(R.color.txtblack1);
        Action_Main.hideKeyboard(activity, activity.textEdit);
        StickerView stickerView = new StickerView(activity);
        stickerView.setImageBitmap(Action_Main.getViewBitmap(this.activity.textEdit));
        // The operation listener is given this listener, not the activity, and reaches the
        // activity's sticker state through its activity field.
        stickerView.setOperationListener(new StickerOperationListener(this, stickerView));
        // The params passed to addView replace the 200×200 ones set on the next line.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        stickerView.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        activity.stickerLayer.addView(stickerView, layoutParams);
        // Adding the sticker to stickerViews lets the operation listener later remove or reorder
        // it.
        activity.stickerViews.add(stickerView);
        Action_Main.markSelected(activity, stickerView);
        activity.textDialog.dismiss();
    }
}
