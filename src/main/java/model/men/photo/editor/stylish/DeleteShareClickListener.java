/*
 * Opens the share screen for the image shown on the delete screen.
 */
package model.men.photo.editor.stylish;

import android.content.Intent;
import android.view.View;

import com.selvelix.constant.App;

class DeleteShareClickListener implements View.OnClickListener{
	final Action_Delete activity;
	DeleteShareClickListener(Action_Delete _activity){
		activity=_activity;
	}
	@Override
	public void onClick(View v) {
		try {
			// Mode 1 tells Action_Share to use App.selectedImagePath; the interstitial call comes
			// after the start and may only trigger a load.
			App.shareMode=1;
			Intent shareScreen = new Intent(activity,
					Action_Share.class);
			activity.startActivity(shareScreen);
			activity.showInterstitial();
			
		} catch (final Exception e) {

		}

	}
}
