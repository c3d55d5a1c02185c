package com.selvelix.constant;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The "please wait" dialog of the album and save tasks: creating it shows it, and the task
 * dismisses it when its work is done.
 */
public class LoadingDialog extends ProgressDialog {

	public LoadingDialog(Activity activity) {
		super(activity);
		setMessage("Please wait...");
		setCancelable(false);
		show();
	}
}
