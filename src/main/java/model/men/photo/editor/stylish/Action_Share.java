package model.men.photo.editor.stylish;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selvelix.constant.App;

import java.io.File;

public class Action_Share extends Activity implements com.facebook.ads.AdListener {

	private ImageView shareImage;
	private LinearLayout shareAllButton;
	private String label = " ";
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private File imageFile;
	public static String code = "i10";
	private Bitmap bitmap;
	private NativeAd nativeAd;
	private LinearLayout adContainer;

	/**
	 * Has no effect until the ad has loaded; then the container's views are replaced by a
	 * 400-height rendering.
	 */
	private void showNativeAd() {
		if (nativeAd != null && nativeAd.isAdLoaded()) {

			adContainer.removeAllViews();

			NativeAdViewAttributes config = new NativeAdViewAttributes();
			config.setBackgroundColor(Color.WHITE);
			config.setTitleTextColor(Color.argb(0xFF, 0x4E, 0x56, 0x65));
			config.setDescriptionTextColor(Color.argb(0xFF, 0x4E, 0x56, 0x65));
			config.setButtonTextColor(Color.argb(0xFF, 0x3b, 0x59, 0x98));
			config.setButtonColor(Color.argb(0xFF, 0x3b, 0x59, 0x98));
			View adView = NativeAdView.render(this, nativeAd, NativeAdView.Type.HEIGHT_400,
					config);
			adContainer.addView(adView, 0);
			adContainer.setBackgroundColor(Color.TRANSPARENT);

		}
	}

	/**
	 * Call after setContentView, because the container lookup needs the inflated layout.
	 */
	protected void initNativeAd() {
		adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
		nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(this);
		nativeAd.loadAd();
	}

	@Override
	public void onAdLoaded(com.facebook.ads.Ad ad) {
		// Callbacks for other ads are dropped; a null nativeAd still reaches showNativeAd, whose
		// own check stops it.
		if (nativeAd != null) {
			if (nativeAd != ad) {
				return;
			}
		}
		showNativeAd();
	}

	@Override
	public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
	}

	@Override
	public void onAdClicked(com.facebook.ads.Ad ad) {
	}

	@Override
	public void onLoggingImpression(com.facebook.ads.Ad ad) {
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.action_share);

		shareImage = (ImageView) findViewById(R.id.share_image_bitmaps);

		// Without a network, nativeAd and adContainer stay null and no ad is requested.
		if (App.isNetworkConnected(getApplicationContext())) {
			initNativeAd();
		}

		// Uses the singleton that UniversalLoaders.onCreate configures; the per-call options built
		// next replace its defaults for the displays below.
		imageLoader = ImageLoader.getInstance();

		// Shows a stub while loading and the gallery icon when loading fails or the URI is empty.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();

		shareAllButton = (LinearLayout) findViewById(R.id.share_image_shareall);

		// shareMode picks the image. At 1, set by DeleteShareClickListener, the file at
		// selectedImagePath is shown. Any other value shows the PNG under DCIM/<app_name>/saved
		// named by App.savedImageName; e.g. app_name "Foo" and savedImageName "x" give <external
		// storage>/DCIM/Foo/saved/x.png.
		if (App.shareMode == 1) {
			imageFile = new File(App.selectedImagePath);

			imageLoader.displayImage("file://" + imageFile, shareImage, displayOptions);

			// The decoded bitmap is null when the file is missing or unreadable; the display above
			// signals its own failure with the fallback icon.
			bitmap = BitmapFactory
					.decodeFile(App.selectedImagePath);

		} else {
			imageFile = new File(Environment.getExternalStorageDirectory()
					.toString()
					+ "/DCIM/"
					+ getApplicationContext().getResources().getString(
							R.string.app_name)
					+ "/"
					+ "saved"
					+ "/"
					+ App.savedImageName
					+ ".png");

			imageLoader.displayImage("file://" + imageFile, shareImage, displayOptions);

			// Builds the same path string again rather than reading it back from imageFile.
			bitmap = BitmapFactory
					.decodeFile(Environment.getExternalStorageDirectory()
							.toString()
							+ "/DCIM/"
							+ getApplicationContext().getResources()
									.getString(R.string.app_name)
							+ "/"
							+ "saved"
							+ "/"
							+ App.savedImageName
							+ ".png");
		}

		shareAllButton.setOnClickListener(new ShareAllClickListener(this));
	}
}
