/*
 * Opens this app's store page from the home screen.
 */
package model.men.photo.editor.stylish;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateListener implements View.OnClickListener{
	final Action_Slash activity;

	RateListener(Action_Slash _activity) {
		activity = _activity;
	}
	@Override
	public void onClick(View v) {
		Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			activity.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(
					activity,
					"You don't have Google Play installed", Toast.LENGTH_LONG)
					.show();
		}
	}
}
