/*
 * Saves a captured bitmap off the UI thread. The raw AsyncTask hooks forward to typed helpers:
 * saveInBackground crops transparent margins and writes a PNG through the activity's
 * saveBitmapToFile, and finishSave, on the UI thread, reports the outcome. On success it stores
 * the saved path in App.selectedImagePath and in preferences, opens the share screen and shows the
 * interstitial if that has loaded. saveSucceeded carries the result between the two steps and
 * stays false when the bitmap has zero width or height.
 */
package com.selvelix.beauty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import com.selvelix.constant.App;
import com.selvelix.constant.LoadingDialog;
import model.men.photo.editor.stylish.Action_Share;
import model.men.photo.editor.stylish.R;

public class SaveBitmapTask extends AsyncTask {

    /**
     * Size of the bitmap as passed in; saveInBackground skips cropping and saving when either is
     * 0.
     */
    private int bitmapWidth;
    private int bitmapHeight;
    private Bitmap bitmap;
    private Context context;
    /**
     * Written in the background step and read in finishSave on the UI thread; it is false unless a
     * save ran and succeeded.
     */
    private boolean saveSucceeded;
    final Action_Main owner;

    public SaveBitmapTask(final Action_Main main, Context context, Bitmap bitmap) {
        this.owner = main;
        this.context = context;
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /**
     * Finds the bounding box of pixels whose ARGB value is non-zero, scanning every pixel with
     * getPixel. Example: content in columns 10..49 gives minX 10, maxX 49, cropWidth 40. A fully
     * transparent bitmap is returned unchanged.
     */
    private Bitmap cropTransparent(Bitmap sourceBitmap) {
        int minX = sourceBitmap.getWidth();
        int minY = sourceBitmap.getHeight();
        int maxX = 0;
        int maxY = 0;

        for (int x = 0; x < sourceBitmap.getWidth(); x++) {
            for (int y = 0; y < sourceBitmap.getHeight(); y++) {
                // any pixel that is not fully zero counts as content
                if (sourceBitmap.getPixel(x, y) != 0) {
                    if (minY > y)
                        minY = y;
                    if (maxY < y)
                        maxY = y;
                    if (minX > x)
                        minX = x;
                    if (maxX < x)
                        maxX = x;
                }
            }
        }

        // With no content pixel, minX stays at the width and maxX at 0. For width 100 that gives 0
        // - 100 + 1 = -99, so the check below keeps the original bitmap.
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        // crop bitmap to the content area, or keep it whole when that area is empty
        return cropWidth > 0 && cropHeight > 0
                ? Bitmap.createBitmap(sourceBitmap, minX, minY, cropWidth, cropHeight) : sourceBitmap;
    }

    /**
     * Runs on the worker thread. Cropping calls getPixel once per pixel, so a 1080 by 1080 capture
     * costs 1,166,400 calls.
     */
    protected Void saveInBackground(Void... params) {
        if (this.bitmapWidth != 0 && this.bitmapHeight != 0) {
            this.bitmap = cropTransparent(this.bitmap);
            // Must be set before saveBitmapToFile, which names the file from App.savedImageName. The
            // millisecond timestamp keeps each save's name distinct.
            App.savedImageName = this.context.getString(R.string.app_name) + "_"
                    + Calendar.getInstance().getTimeInMillis();
            this.saveSucceeded = this.owner.saveBitmapToFile("", 100, bitmap);
        }
        return null;
    }

    /**
     * Runs on the UI thread after the background step. App.selectedImagePath is built the same way
     * as the target in saveBitmapToFile, from app_name and App.savedImageName.
     */
    protected void finishSave(Void result) {
        if (this.owner.progressHelper != null) {
            this.owner.progressHelper.dismiss();
        }
        if (this.saveSucceeded) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            this.owner.prefsEditor.putInt("sharecollage", 2);
            App.selectedImagePath = Environment.getExternalStorageDirectory()
                    + "/DCIM/" + this.owner.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/" + App.savedImageName
                    + ".png";
            this.owner.prefsEditor.putString("path",
                    Environment.getExternalStorageDirectory() + "/dcim/" + App.shareText
                            + "/" + App.savedImageName + ".png");
            // commit writes both entries synchronously, before the share screen starts.
            this.owner.prefsEditor.commit();
            Intent intent = new Intent(this.context, Action_Share.class);
            this.context.startActivity(intent);
            if (this.owner.interstitialAd != null
                    && this.owner.interstitialAd.isAdLoaded()) {
                this.owner.interstitialAd.show();
            }
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    /**
     * The class extends the raw AsyncTask, so these overrides only cast and forward to the typed
     * helpers, which the framework would not call on its own.
     */
    @Override
    protected Object doInBackground(Object... params) {
        return saveInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        finishSave((Void) result);
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before the background step, so progressHelper exists by the time
        // finishSave dismisses it.
        this.owner.progressHelper = new LoadingDialog(this.owner);
        super.onPreExecute();
    }
}
