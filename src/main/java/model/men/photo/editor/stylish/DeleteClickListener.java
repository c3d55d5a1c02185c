/*
 * Opens a Yes/No confirmation when delete is tapped. Yes goes to DeleteConfirmListener and No to
 * DeleteCancelListener; both receive this listener so they can reach the activity.
 */
package model.men.photo.editor.stylish;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener{
	final Action_Delete activity;
	DeleteClickListener(Action_Delete _activity){
		activity=_activity;
	}
	@SuppressLint("InflateParams")
	@Override
	public void onClick(View v) {
		// The builder lives on the activity and is rebuilt on each tap; setting it cancelable lets
		// back dismiss the dialog.
		activity.dialogBuilder = new AlertDialog.Builder(activity);
		activity.dialogBuilder.setMessage("Are you sure want to Delete ?");
		activity.dialogBuilder.setCancelable(true);

		activity.dialogBuilder.setPositiveButton("Yes",
				new DeleteConfirmListener(this));

		activity.dialogBuilder.setNegativeButton("No",
				new DeleteCancelListener(this));

		AlertDialog alert = activity.dialogBuilder.create();
		alert.show();	

	}
}
