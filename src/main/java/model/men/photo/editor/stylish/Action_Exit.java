/*
 * Exit screen with a close button, a button back to the home screen and, when a network is
 * available, a web page in a JavaScript-enabled WebView.
 */
package model.men.photo.editor.stylish;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.selvelix.constant.App;

public class Action_Exit extends Activity {
	ImageView exitImage, adsImage;
	public static String tag = "htka";
	private WebView adWebView;
	private int screenWidth;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.action_exit);

		exitImage = (ImageView) findViewById(R.id.editAds2);
		adsImage = (ImageView) findViewById(R.id.editAds3);

		exitImage.setOnClickListener(new ExitCloseListener(this));

		// home button
		adsImage.setOnClickListener(new ExitHomeListener(this));
		// Any exception while setting up the WebView is swallowed, so the buttons wired above
		// still work.
		try {

			adWebView = (WebView) findViewById(R.id.adsWebView);

			Display display = getWindowManager().getDefaultDisplay();
			screenWidth = display.getWidth();

			// Offline, the WebView is set to GONE so it takes no layout space.
			if (App.isNetworkConnected(getApplicationContext())) {
				ViewGroup.LayoutParams adParams = adWebView
						.getLayoutParams();
				adWebView.setLayoutParams(adParams);

				adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
				adWebView.getSettings().setDomStorageEnabled(true);
				// The page address is the decrypted App.hashKey with "frame_exit/ads.html"
				// appended directly, with no separator added.
				adWebView.loadUrl(Action_Delete.decrypt(App.hashKey)
						+ "frame_exit/" + "ads.html");
				adWebView.setBackgroundColor(Color.TRANSPARENT);
				adWebView.setVisibility(View.VISIBLE);
			} else {
				adWebView.setVisibility(View.GONE);
			}

		} catch (Exception e) {

		}
	}
}
