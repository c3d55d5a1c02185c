/*
 * Handles Yes in the delete dialog, reaching the activity through the DeleteClickListener it was
 * given.
 */
package model.men.photo.editor.stylish;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.selvelix.constant.App;

import java.io.File;

/**
 * Deletes the file at App.selectedImagePath and tells the media scanner. A failed delete says so
 * and keeps the screen open. Any exception is swallowed, which skips the finish below.
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener{
	final DeleteClickListener clickListener;
	DeleteConfirmListener(DeleteClickListener _clickListener){
		clickListener=_clickListener;
	}
	@SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialog, int id) {
		try {

			File fdelete = new File(App.selectedImagePath);

			// A path that is not a regular file, such as a missing file, skips the delete and both
			// toasts but still reaches finish.
			if (fdelete.isFile()) {

				if (!fdelete.delete()) {
					Toast.makeText(clickListener.activity, "Deleting Failed",
							Toast.LENGTH_SHORT).show();
					return;
				}
				// The two version checks cover every API level exactly once: 19 and above requests
				// a scan of just the deleted path, and 18 and below broadcasts media-mounted for
				// the whole external storage root.
				if (Build.VERSION.SDK_INT > 18) {
					Intent mediaScanIntent = new Intent(
							Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					Uri contentUri = Uri.fromFile(new File(
							App.selectedImagePath));
					mediaScanIntent.setData(contentUri);
					clickListener.activity.sendBroadcast(mediaScanIntent);
				}
				if (Build.VERSION.SDK_INT < 19) {
					clickListener.activity.sendBroadcast(new Intent(
							Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://"
									+ Environment.getExternalStorageDirectory())));
				}

				Toast.makeText(clickListener.activity, "Creation deleted.",
						Toast.LENGTH_SHORT).show();
			}

			// Finishing returns to the previous screen, and the dialog is cancelled afterwards.
			clickListener.activity.finish();
			dialog.cancel();

		} catch (final Exception e) {

		}
	}
}
