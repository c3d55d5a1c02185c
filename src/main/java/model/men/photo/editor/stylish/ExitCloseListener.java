/*
 * Closes only the exit screen when its close button is tapped.
 */
package model.men.photo.editor.stylish;

import android.view.View;

class ExitCloseListener implements View.OnClickListener{
	final Action_Exit activity;
	ExitCloseListener(Action_Exit _activity){
		activity=_activity;
	}
	public void onClick(View v) {
		activity.finish();
	}
}
