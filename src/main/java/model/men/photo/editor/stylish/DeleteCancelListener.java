/*
 * Answers No in the delete dialog by cancelling it; the file and the screen stay as they are.
 */
package model.men.photo.editor.stylish;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener{

	final DeleteClickListener clickListener;
	DeleteCancelListener(DeleteClickListener _clickListener){
		clickListener=_clickListener;
	}
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
