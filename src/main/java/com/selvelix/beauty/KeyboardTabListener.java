/*
 * Returns Action_Main's text tools to typing. Every tool panel is hidden and the text field is
 * made focusable and focused before the soft keyboard is requested for it. It is the only tab
 * listener that shows the keyboard; the other tabs hide it.
 */
package com.selvelix.beauty;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import model.men.photo.editor.stylish.R;

class KeyboardTabListener implements View.OnClickListener {
    final Action_Main activity;

    KeyboardTabListener(Action_Main action_Main) {
        this.activity = action_Main;
    }

    @Override
    public void onClick(View view) {
        // Highlights keyboardButton, hides the grids and alignLayout, and gives the text field
        // back its focus and the keyboard, which Done took away.
        activity.keyboardButton.setBackgroundResource(R.color.txtblack1);
        activity.fontButton.setBackgroundResource(R.drawable.text_no);
        activity.colorButton.setBackgroundResource(R.drawable.text_no);
        activity.colorBgButton.setBackgroundResource(R.drawable.text_no);
        activity.alignButton.setBackgroundResource(R.drawable.text_no);
        activity.doneButton.setBackgroundResource(R.drawable.text_no);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.bgColorGrid.setVisibility(View.GONE);
        activity.alignLayout.setVisibility(View.GONE);
        // Focusability must be restored before requestFocus, because Android ignores a focus
        // request on a view that cannot take focus.
        activity.textEdit.setFocusableInTouchMode(true);
        activity.textEdit.setFocusable(true);
        // Focus comes before showSoftInput because the input method serves the focused view.
        // SHOW_IMPLICIT marks the request as not explicitly made by the user.
        activity.textEdit.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(activity.textEdit, InputMethodManager.SHOW_IMPLICIT);
    }
}
