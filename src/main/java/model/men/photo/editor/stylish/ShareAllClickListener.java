/*
 * Sends the image at App.selectedImagePath through the system share chooser on each click,
 * starting it from the Action_Share activity the listener holds.
 */
package model.men.photo.editor.stylish;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvelix.constant.App;

import java.io.File;

/**
 * Share button: sends the shown image (App.selectedImagePath) through the system's chooser.
 */
class ShareAllClickListener implements View.OnClickListener {

	final Action_Share activity;

	ShareAllClickListener(Action_Share activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		// The path is read at click time, not when the listener is built, so it follows later
		// changes to App.selectedImagePath.
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(App.selectedImagePath)));
		activity.startActivity(Intent.createChooser(share, "Share image"));
	}
}
