package model.men.photo.editor.stylish;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * GO button of the refused-permission dialog: closes it and opens this app's page in the system
 * settings, where the permission can be granted.
 */
class PermissionGoClickListener implements View.OnClickListener {

	final Action_Slash activity;
	private final Dialog dialog;

	PermissionGoClickListener(Action_Slash activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.fromParts("package", activity.getPackageName(), null));
		activity.startActivity(settings);
	}
}
