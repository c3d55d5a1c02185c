/*
 * Home screen with start, creations, more-apps and rate buttons, an AdMob banner, a Google
 * interstitial and, when online, a web page in a WebView. onCreate sets up the ads first; the
 * banner and the web page each sit in their own try block, so a failure there does not stop the
 * buttons from being wired. The banner follows the activity lifecycle through onPause, onResume
 * and onDestroy. A storage permission denial comes back in onRequestPermissionsResult, which opens
 * a full-screen explanation dialog. Back leads to Action_Exit when online, or to a confirm dialog
 * when offline.
 */
package model.men.photo.editor.stylish;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.selvelix.album.Action_Album;
import com.selvelix.constant.App;

public class Action_Slash extends Activity {

	ImageView startImage, rateImage, creationImage, moreImage;
	/**
	 * Static, so one bitmap is shared across screens; getImages recycles and clears it before
	 * opening the album.
	 */
	public static Bitmap cachedBitmap;
	private AdView adView;
	private InterstitialAd interstitialAd;
	private WebView adWebView;

	private void showPermissionDialog() {
		Dialog dialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_permission);

		// A fully transparent background lets the dialog layout draw without the theme's window
		// background.
		ColorDrawable cd = new ColorDrawable(0x00000000);

		dialog.getWindow().setBackgroundDrawable(cd);

		// Touches outside are ignored, so the user has to use a button or back.
		dialog.setCanceledOnTouchOutside(false);

		Button btnLater = (Button) dialog.findViewById(R.id.warning_later);
		Button btnGO = (Button) dialog.findViewById(R.id.warning_dos);
		btnLater.setOnClickListener(new DialogDismissClickListener(this, dialog));

		btnGO.setOnClickListener(new PermissionGoClickListener(this, dialog));

		dialog.show();
	}

	/**
	 * Shows the interstitial if it is ready; otherwise it only starts a load.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Needs interstitialAd to exist; onCreate creates it before the first call.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Returns true when writing to external storage is already allowed, which is always the case
	 * below API 23 because permissions are granted at install. On 23 and above with no grant, it
	 * asks with request code 1 and returns false at once, because the user's answer arrives later
	 * in onRequestPermissionsResult.
	 */
	@SuppressLint("NewApi")
	public boolean checkStoragePermission() {
		boolean canAccessStorage = false;
		if (Build.VERSION.SDK_INT >= 23) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
				canAccessStorage = false;
			} else {
				canAccessStorage = true;
			}
		} else {
			canAccessStorage = true;
		}
		return canAccessStorage;
	}

	public void getImages(View view) {
		// Recycles the shared bitmap before the album opens; anything else holding that bitmap can
		// no longer draw it afterwards.
		if (Action_Slash.cachedBitmap != null) {
			Action_Slash.cachedBitmap.recycle();
			Action_Slash.cachedBitmap = null;
		}
		Intent intent = new Intent(this, Action_Album.class);
		intent.setType("image/*");
		// Request code 100 marks the result of this album launch.
		startActivityForResult(intent, 100);
		
	}

	@Override
	public void onBackPressed() {
		try {
				// Only the network check picks the route: online opens Action_Exit, and offline
				// asks for confirmation here.
				if (App.isNetworkConnected(getApplicationContext())) {
				Intent exitIntent = new Intent(Action_Slash.this,
						Action_Exit.class);
				// setFlags replaces any earlier flags, addFlags then adds CLEAR_TOP, and finish
				// removes this screen from the back stack.
				exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				exitIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(exitIntent);
				finish();
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						Action_Slash.this);
				builder.setMessage("Are you sure want to Exit ?");
				builder.setCancelable(true);
				builder.setPositiveButton("Yes",
						new FinishDialogClickListener(this));
				builder.setNegativeButton("No",
						new CancelDialogClickListener(this));
				AlertDialog alert = builder.create();
				alert.show();
			}

		} catch (final Exception e) {

		}

	}

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.action_slash);

		interstitialAd = new InterstitialAd(Action_Slash.this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new SlashAdListener(this));
		// Starts the first interstitial load; SlashAdListener reloads it after each close.
		loadInterstitial();

		try {
			TextView tv = (TextView) findViewById(R.id.slashText123);
			adView = (AdView) findViewById(R.id.mainLayout1);
			if (App.isNetworkConnected(getApplicationContext())) {
				// Online, the placeholder text collapses to zero height and the banner loads;
				// offline, the banner collapses instead.
				tv.getLayoutParams().height = 0;
				// The request registers one test device ID and tags the ad as child-directed.
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView.getLayoutParams().height = 0;
			}

		} catch (final Exception e) {

		}

		try {
			adWebView = (WebView) findViewById(R.id.adsWebView);
			// Same web page setup as Action_Exit, but with "frame_start/ads.html" appended to the
			// decrypted App.hashKey.
			if (App.isNetworkConnected(getApplicationContext())) {
				adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
				adWebView.getSettings().setDomStorageEnabled(true);
				adWebView.loadUrl(Action_Delete.decrypt(App.hashKey)
						+ "frame_start/" + "ads.html");
				adWebView.setBackgroundColor(Color.TRANSPARENT);
				adWebView.setVisibility(View.VISIBLE);
			} else {
				adWebView.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}

		startImage = (ImageView) findViewById(R.id.imgStart);
		creationImage = (ImageView) findViewById(R.id.imgCreation);
		moreImage = (ImageView) findViewById(R.id.imgMore);
		rateImage = (ImageView) findViewById(R.id.imgRate);

		// rate of app
		rateImage.setOnClickListener(new RateListener(this));

		// more button

		moreImage.setOnClickListener(new MoreAppsListener(this));

		creationImage.setOnClickListener(new CreationClickListener(this));

		// start button

		startImage.setOnClickListener(new MainClickListener(this));

	}

	@Override
	public void onDestroy() {
		// The banner is destroyed before the activity, so its resources are released with the
		// screen.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			// Pausing the banner before super stops ad refresh while the screen is hidden.
			adView.pause();
		}
		super.onPause();
	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// requestCode is not checked, so a denial from any request opens the dialog; an empty
		// result, as when a request is interrupted, shows nothing. Only the first result is read,
		// matching the single permission that checkStoragePermission asks for.
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			showPermissionDialog();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resumed after super, mirroring the order in onPause.
		if (adView != null) {
			adView.resume();
		}
	}

}
