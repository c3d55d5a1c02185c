/*
 * Splash screen that stores app-wide values in App (share text, screen size, density), sizes the
 * icon, starts an interstitial load and opens the next screen after a 1.5 second delay.
 */
package model.men.photo.editor.stylish;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.selvelix.constant.App;

public class Action_Splash extends Activity {
	ImageView appIcon;
	InterstitialAd interstitialAd;
	public static String appsKey = "apps";

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.action_splash);

		App.shareText = getResources().getString(R.string.app_name);

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();

		display.getSize(size);

		// Stored in App statics for other code to read.
		App.screenWidth = size.x;
		App.screenHeight = size.y;

		App.density = getResources().getDisplayMetrics().density;

		appIcon = (ImageView) findViewById(R.id.appicon);
		// The icon is a square whose side is the screen width divided by 2.5, so a 1080 px wide
		// screen gives 432 px.
		appIcon.getLayoutParams().width = (int) (App.screenWidth / 2.5);
		appIcon.getLayoutParams().height = (int) (App.screenWidth / 2.5);

		interstitialAd = new InterstitialAd(Action_Splash.this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true).build();
		interstitialAd.loadAd(adRequest);
		// The listener is attached after loadAd has been called; AdCloseListener receives this
		// activity.
		interstitialAd.setAdListener(new AdCloseListener(this));

		Handler handler = new Handler();
		// The Handler is created on the main thread here, so LaunchSlashRunnable runs there after
		// 1500 ms.
		handler.postDelayed(new LaunchSlashRunnable(this), 1500);

	}

}
