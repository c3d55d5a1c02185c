/*
 * Hosts the album picker screen. onCreate builds an AlbumGallery over the layout, which lists
 * image folders and reports a tapped photo back through onPathSelected. That path is stored, and
 * AlbumLoadTask decodes it off the main thread through loadScaledBitmap, publishes the bitmap via
 * App.selectedBitmap and finishes with RESULT_OK and the path. When the network is up, a native ad
 * is requested and drawn into its container once it loads. State shared with the task sits in the
 * package-visible fields imagePath, bitmap and loadingDialog.
 */
package com.selvelix.album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.selvelix.constant.App;
import com.selvelix.constant.LoadingDialog;

import model.men.photo.editor.stylish.R;

public class Action_Album extends Activity implements com.facebook.ads.AdListener, AlbumSelectListener {
	private AlbumGallery galleryHelper;
	private LinearLayout galleryContainer;
	public static boolean isFinishing = false;
	/**
	 * Static so another screen can set it. A value of RESULT_OK makes onResume close
	 * this screen, and every onCreate resets it to 0.
	 */
	public static int resultCode = 0;
	/**
	 * Set by onPathSelected before the task starts; AlbumLoadTask and the bounds check in
	 * loadScaledBitmap both read it from here.
	 */
	String imagePath;
	// Bitmap decoded from the picked image
	Bitmap bitmap;
	// Screen size for scaling
	private Point screenSize;

	/**
	 * Created in AlbumLoadTask.onPreExecute and dismissed in its onImageLoaded; null until a photo
	 * has been picked.
	 */
	LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.action_album);

		// Without a connection initNativeAd is skipped, so nativeAd and nativeAdContainer stay
		// null and showNativeAd returns at its first check.
		if(App.isNetworkConnected(getApplicationContext())){
			initNativeAd();
		}		
		this.galleryContainer = (LinearLayout)findViewById(R.id.linearlayoutGallery);
		// The AlbumGallery constructor queries the media store, fills both lists and selects a
		// default folder before returning.
		galleryHelper = new AlbumGallery(Action_Album.this, galleryContainer, this);
		resultCode = 0;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Finishing here without setResult leaves the default RESULT_CANCELED for the caller.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	public void onPathSelected(String path) {
		// Must be stored before the task runs, because the task decodes activity.imagePath, not
		// the argument it is executed with.
		this.imagePath = path;
		AlbumLoadTask task = new AlbumLoadTask(Action_Album.this);
		task.execute(new String[]{"abcd"});
	}
	
	@Override
	protected void onResume() {
		// Clears the gallery's cached folders before the resultCode check; RESULT_OK is -1, so the
		// reset value 0 (RESULT_CANCELED) keeps the screen open.
		galleryHelper.clear();
		if(resultCode == RESULT_OK)
			finish();
		super.onResume();
	}
	
	/**
	 * Decodes the picked file into the bitmap field at a size bounded by the screen; on
	 * OutOfMemoryError or any other exception the field is left null, and AlbumLoadTask then hands
	 * that null to App.selectedBitmap.
	 */
	void loadScaledBitmap(boolean thumb,String path) {

		// Get screen size (<API13 compatibility)
		screenSize = getScreenSize();
		if (thumb == false) {
			// Check if possibly need to resize
			BitmapFactory.Options options = new BitmapFactory.Options();
			// A bounds-only decode fills outWidth and outHeight without allocating pixels; it
			// reads the imagePath field, which the only caller also passes as path.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, options);
			// Large images shrink the target to a third, for example a 1080x1920 screen becomes
			// 360x640, so decodeSampledBitmap picks a larger sample size and uses less memory.
			if (options.outHeight >=1500 || options.outWidth >= 1500) {
				screenSize.x /= 3;
				screenSize.y /= 3;
			}

			// The previous bitmap is recycled first so two full bitmaps are never held while the
			// new one decodes.
			if (bitmap != null) {
				bitmap.recycle();
				bitmap = null;
			}			
			try {
				bitmap = BitmapUtils.decodeSampledBitmap(path, screenSize);
			} catch (OutOfMemoryError ex) {
				if (bitmap != null) {
					bitmap.recycle();
					bitmap = null;
					System.gc();
				}
			} catch (Exception ex) { }
		} else {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, options);
			// Same threshold as the other branch: either side of 1500 pixels or more divides both
			// screen dimensions by three with integer division.
			if (options.outHeight >= 1500 || options.outWidth >= 1500) {
				screenSize.x /= 3;
				screenSize.y /= 3;
			}

			if (bitmap != null) {
				bitmap.recycle();
				bitmap = null;
			}
			try {
				bitmap = BitmapUtils.decodeSampledBitmap(path, screenSize);
			} catch (OutOfMemoryError ex) {
				if (bitmap != null) {
					bitmap.recycle();
					bitmap = null;
					System.gc();
				}
			} catch (Exception ex) { }
		}
	}
	
	@SuppressLint("NewApi")
	private Point getScreenSize() {
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point screenSize = new Point();

		// <API13 compatibility
		try {
			// Display.getSize exists only from API 13; on older platforms the call throws
			// NoSuchMethodError and the deprecated getWidth and getHeight supply the size.
			display.getSize(screenSize);
		} catch (NoSuchMethodError e) {
			screenSize.x = display.getWidth();
			screenSize.y = display.getHeight();
		}

		return screenSize;
	}
	
	// FB Native Ads
	private LinearLayout nativeAdContainer;
	private NativeAd nativeAd;
	private void showNativeAd() {
		// Guards against the ad being absent (no network) or not yet loaded.
		if (nativeAd == null || !nativeAd.isAdLoaded()) {
			return;
		}
		// Old views are removed so a repeated load replaces the ad instead of stacking a second
		// one.
		nativeAdContainer.removeAllViews();
		NativeAdViewAttributes adConfig = new NativeAdViewAttributes();
		adConfig.setBackgroundColor(Color.WHITE);
		adConfig.setTitleTextColor(Color.argb(255, 78, 86, 101));
		adConfig.setDescriptionTextColor(Color.argb(255, 78, 86, 101));
		adConfig.setButtonTextColor(Color.argb(255, 59, 89, 152));
		adConfig.setButtonColor(Color.argb(255, 59, 89, 152));
		NativeAdView.Type adSize = NativeAdView.Type.HEIGHT_100;
		View adView = NativeAdView.render(this, nativeAd, adSize, adConfig);
		// Index 0 places the rendered ad above anything else already in the container.
		nativeAdContainer.addView(adView, 0);

		nativeAdContainer.setBackgroundColor(Color.TRANSPARENT);

	}

	protected void initNativeAd() {
		nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
		// The placement id comes from a string resource; loadAd works asynchronously and reports
		// back through onAdLoaded or onError on this listener.
		nativeAd = new NativeAd(this, this.getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(this);
		nativeAd.loadAd();
	}

	@Override
	public void onAdLoaded(com.facebook.ads.Ad ad) {
		// Only the ad this screen created is rendered; a callback for any other ad object is
		// ignored.
		if (nativeAd != null && nativeAd == ad) {
			showNativeAd();
		}
	}

	@Override
	public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
	}

	@Override
	public void onAdClicked(com.facebook.ads.Ad ad) {
	}

	@Override
	public void onLoggingImpression(com.facebook.ads.Ad ad) {
	}
}
