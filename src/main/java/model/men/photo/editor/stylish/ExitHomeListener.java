/*
 * Returns from the exit screen to the home screen.
 */
package model.men.photo.editor.stylish;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class ExitHomeListener implements View.OnClickListener{
	final Action_Exit activity;
	ExitHomeListener(Action_Exit _activity){
		activity=_activity;
	}
	@SuppressLint("InlinedApi")
	public void onClick(View v) {
		Intent splashScreen = new Intent(activity, Action_Slash.class);
		// setFlags drops any earlier flags, CLEAR_TOP is then added, and finish removes the exit
		// screen from the back stack.
		splashScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		splashScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(splashScreen);
		activity.finish();
	}
}
