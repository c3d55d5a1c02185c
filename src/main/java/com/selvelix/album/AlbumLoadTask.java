package com.selvelix.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.selvelix.constant.App;
import com.selvelix.constant.LoadingDialog;

/**
 * Decodes the chosen image in the background, stores it in App.selectedBitmap, then finishes the
 * activity with result RESULT_OK and the path as the "path" extra.
 */
class AlbumLoadTask extends AsyncTask{

	final Action_Album activity;

	protected Bitmap loadImage(String... values)
	{
		activity.loadScaledBitmap(true,activity.imagePath);
		// Returns null because the decoded image is read from activity.bitmap in onImageLoaded.
		return null;
	}

	protected void onImageLoaded(Bitmap bitmap)
	{
		App.selectedBitmap = activity.bitmap;
		if (activity.loadingDialog != null)
			activity.loadingDialog.dismiss();
		Intent intent = new Intent();
		intent.putExtra("path", activity.imagePath);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

	protected Object doInBackground(Object params[])
	{
		return loadImage((String[])params);
	}

	protected void onPostExecute(Object result)
	{
		onImageLoaded((Bitmap)result);
	}

	protected void onPreExecute()
	{
		super.onPreExecute();
		activity.loadingDialog = new LoadingDialog(activity);
	}

	AlbumLoadTask(Action_Album album)
	{
		super();
		activity = album;
	}
}
