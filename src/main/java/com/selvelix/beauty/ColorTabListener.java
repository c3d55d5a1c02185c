/*
 * Switches Action_Main's text tools to the text-colour tab. The activity is the ColorAdapter's
 * listener, so a tapped colour reaches it through onTextColorSelected. It hides every other panel,
 * including alignLayout, which only the background tab shows.
 */
package com.selvelix.beauty;

import android.view.View;

import com.selvelix.adapter.ColorAdapter;

import model.men.photo.editor.stylish.EditorData;
import model.men.photo.editor.stylish.R;

class ColorTabListener implements View.OnClickListener {
    final Action_Main activity;

    ColorTabListener(Action_Main action_Main) {
        this.activity = action_Main;
    }

    @Override
    public void onClick(View view) {
        // Highlights colorButton, hides the keyboard, and shows only colorGrid. It then fills
        // colorGrid with a new ColorAdapter over EditorData.colors.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_no);
        activity.fontButton.setBackgroundResource(R.drawable.text_no);
        // This marks the colour tab as active with txtblack1, while the other five buttons get
        // text_no, as every tab listener does for its own button.
        activity.colorButton.setBackgroundResource(R.color.txtblack1);
        activity.colorBgButton.setBackgroundResource(R.drawable.text_no);
        activity.alignButton.setBackgroundResource(R.drawable.text_no);
        activity.doneButton.setBackgroundResource(R.drawable.text_no);
        Action_Main.hideKeyboard(activity, activity.textEdit);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.bgColorGrid.setVisibility(View.GONE);
        activity.alignLayout.setVisibility(View.GONE);
        // The same EditorData.colors array as the background tab is used, but ColorAdapter's
        // onClick routes a tap to the text colour instead.
        activity.colorAdapter = new ColorAdapter(activity, R.layout.item_5, EditorData.colors, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
