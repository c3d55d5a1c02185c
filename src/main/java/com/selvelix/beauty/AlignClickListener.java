package com.selvelix.beauty;

import android.view.Gravity;
import android.view.View;

import model.men.photo.editor.stylish.R;

/**
 * Handles a click on the align button. It highlights that button among the text toolbar buttons
 * and steps textEdit's alignment through a three-state cycle kept in activity.fontIndex.
 */
class AlignClickListener implements View.OnClickListener {
    final Action_Main activity;

    AlignClickListener(Action_Main action_Main) {
        this.activity = action_Main;
    }

    @Override
    public void onClick(View view) {
        // All other toolbar buttons get the plain background, so only the align button appears
        // highlighted.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_no);
        activity.fontButton.setBackgroundResource(R.drawable.text_no);
        activity.colorButton.setBackgroundResource(R.drawable.text_no);
        activity.colorBgButton.setBackgroundResource(R.drawable.text_no);
        activity.alignButton.setBackgroundResource(R.color.txtblack1);
        activity.doneButton.setBackgroundResource(R.drawable.text_no);
        // fontIndex cycles 1→2→3→1, setting the gravity to left, then right, then center, each
        // with its own icon. Any other value leaves both gravity and icon unchanged.
        if (activity.fontIndex == 1) {
            // textEdit, with the gravity set here, is the view that AddTextClickListener turns
            // into a sticker bitmap.
            activity.fontIndex = 2;
            // Gravity.LEFT and Gravity.RIGHT are absolute, not start or end, so they do not mirror
            // in right-to-left layouts.
            activity.textEdit.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.text_align_left);
        } else if (activity.fontIndex == 2) {
            activity.fontIndex = 3;
            activity.textEdit.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.text_align_right);
        } else if (activity.fontIndex == 3) {
            activity.fontIndex = 1;
            activity.textEdit.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.text_align_center);
        }
    }
}
