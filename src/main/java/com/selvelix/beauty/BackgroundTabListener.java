/*
 * Switches Action_Main's text tools to the background-colour tab. A tap on a colour cell then
 * reaches the activity through onBackgroundColorSelected, because the activity is passed as the
 * adapter's listener. Among the four tab listeners, this is the only one that makes alignLayout
 * visible.
 */
package com.selvelix.beauty;

import android.view.View;

import com.selvelix.adapter.BackgroundColorAdapter;

import model.men.photo.editor.stylish.EditorData;
import model.men.photo.editor.stylish.R;

class BackgroundTabListener implements View.OnClickListener {
    final Action_Main activity;

    BackgroundTabListener(Action_Main action_Main) {
        this.activity = action_Main;
    }

    @Override
    public void onClick(View view) {
        // Highlights colorBgButton, hides the keyboard, and shows only bgColorGrid and
        // alignLayout. It then fills bgColorGrid with a new BackgroundColorAdapter over EditorData.colors.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_no);
        activity.fontButton.setBackgroundResource(R.drawable.text_no);
        activity.colorButton.setBackgroundResource(R.drawable.text_no);
        // The active tab gets the txtblack1 colour and the others get text_no. Every tab listener
        // sets all six buttons, so only one ever looks selected.
        activity.colorBgButton.setBackgroundResource(R.color.txtblack1);
        activity.alignButton.setBackgroundResource(R.drawable.text_no);
        activity.doneButton.setBackgroundResource(R.drawable.text_no);
        Action_Main.hideKeyboard(activity, activity.textEdit);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.bgColorGrid.setVisibility(View.VISIBLE);
        activity.alignLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every tap. The first two entries of EditorData.colors are
        // command values that the activity handles, not plain fills.
        activity.bgColorAdapter = new BackgroundColorAdapter(activity, R.layout.item_5, EditorData.colors, activity);
        activity.bgColorGrid.setAdapter(activity.bgColorAdapter);
    }
}
