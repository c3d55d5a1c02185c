/*
 * Opens App.storeUrl with an ACTION_VIEW intent from the home screen.
 */
package model.men.photo.editor.stylish;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.selvelix.constant.App;

class MoreAppsListener implements View.OnClickListener{
	final Action_Slash activity;

	MoreAppsListener(Action_Slash _activity) {
		activity = _activity;
	}
	@Override
	public void onClick(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW,
				Uri.parse(App.storeUrl));
		try {
			// When no app can handle the URL, startActivity throws ActivityNotFoundException, and
			// a long toast is shown instead of a crash.
			activity.startActivity(i);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(
					activity,
					"You don't have Google Play installed OR Internet connection",
					Toast.LENGTH_LONG).show();
		}
	}
}
