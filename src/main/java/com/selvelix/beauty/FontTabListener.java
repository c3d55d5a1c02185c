/*
 * Switches Action_Main's text tools to the font tab. It passes the activity's fontPaths and the
 * activity itself, as listener, to a new FontAdapter, so a tapped font's asset path comes back
 * through onFontSelected.
 */
package com.selvelix.beauty;

import android.view.View;

import com.selvelix.adapter.FontAdapter;

import model.men.photo.editor.stylish.R;

class FontTabListener implements View.OnClickListener {
    final Action_Main activity;

    FontTabListener(Action_Main action_Main) {
        this.activity = action_Main;
    }

    @Override
    public void onClick(View view) {
        // Highlights fontButton, hides the keyboard, and shows only fontGrid, filled with a new
        // FontAdapter over fontPaths.
        activity.keyboardButton.setBackgroundResource(R.drawable.text_no);
        // This highlights only the font tab, since all six buttons are reset on each tap.
        activity.fontButton.setBackgroundResource(R.color.txtblack1);
        activity.colorButton.setBackgroundResource(R.drawable.text_no);
        activity.colorBgButton.setBackgroundResource(R.drawable.text_no);
        activity.alignButton.setBackgroundResource(R.drawable.text_no);
        activity.doneButton.setBackgroundResource(R.drawable.text_no);
        Action_Main.hideKeyboard(activity, activity.textEdit);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.bgColorGrid.setVisibility(View.GONE);
        activity.alignLayout.setVisibility(View.GONE);
        // The adapter is rebuilt on each tap, and each typeface is loaded from assets as its cell
        // is bound.
        activity.fontAdapter = new FontAdapter(activity, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
