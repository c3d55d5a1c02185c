/*
 * Shows the image whose path arrives in the "imgPath" intent extra, with delete and share buttons,
 * a Google interstitial and, when online, a Facebook native ad. onCreate stores that path in
 * App.selectedImagePath, which the delete and share listeners read later, so it has to run before
 * either button acts. The interstitial is loaded at start, shown from the share path, and reloaded
 * by DeleteAdListener after each close. Action_Exit and Action_Slash also use the static decrypt
 * helper to build their web page addresses.
 */
package model.men.photo.editor.stylish;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.selvelix.beauty.StickerTouchListener;
import com.selvelix.constant.App;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Screen that previews one saved image and offers to delete or share it. Of the ad listener's
 * callbacks, only onAdLoaded has a body: it renders the native ad.
 */
public class Action_Delete extends Activity implements com.facebook.ads.AdListener {

	private LinearLayout deleteButton;
	private LinearLayout shareButton;
	/**
	 * Decoded preview, recycled in onDestroy.
	 */
	private Bitmap bitmap;
	private ImageView previewImage;
	/**
	 * DeleteClickListener fills this on each delete tap, and each new builder replaces the
	 * previous one.
	 */
	AlertDialog.Builder dialogBuilder;
	private InterstitialAd interstitialAd;
	private NativeAd nativeAd;
	private LinearLayout adContainer;

	// Returns the input unchanged when decryption fails
	public static String decrypt(final String codedText) {

		String decryptedText = codedText;

		try {

			// The key is the UTF-8 bytes of StickerTouchListener.desKey; DESKeySpec uses the first
			// 8 bytes and throws InvalidKeyException when fewer than 8 exist.
			DESKeySpec keySpec = new DESKeySpec(
					StickerTouchListener.desKey.getBytes("UTF8"));

			SecretKeyFactory keyFactory = SecretKeyFactory
					.getInstance("DES");

			SecretKey key = keyFactory.generateSecret(keySpec);

			// Flag 0 is Base64.DEFAULT. Input that is not valid Base64 throws
			// IllegalArgumentException, which none of the catches below handle, so it reaches the
			// caller; the callers shown wrap the call in try/catch.
			byte[] encrypedPwdBytes = Base64
					.decode(codedText, 0);

			Cipher cipher = Cipher.getInstance("DES");

			cipher.init(Cipher.DECRYPT_MODE, key);

			byte[] decrypedValueBytes = (cipher.doFinal(encrypedPwdBytes));

			// The plaintext bytes become a String in the platform default charset.
			decryptedText = new String(decrypedValueBytes);

		} catch (InvalidKeyException e) {

			e.printStackTrace();

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();

		} catch (InvalidKeySpecException e) {

			e.printStackTrace();

		} catch (NoSuchAlgorithmException e) {

			e.printStackTrace();

		} catch (BadPaddingException e) {

			e.printStackTrace();

		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		}

		return decryptedText;

	}

	/**
	 * Shows the interstitial only once it has loaded; otherwise it just starts a load, so that tap
	 * shows nothing and a later call may show the ad.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Needs interstitialAd already built, as onCreate does before its first call; no new request
	 * is made while a loaded ad is waiting.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Does nothing until the native ad has loaded; then it replaces whatever adContainer holds
	 * with a rendered 300-height template and clears the container background.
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
			View adView = NativeAdView.render(this, nativeAd, NativeAdView.Type.HEIGHT_300,
					config);
			adContainer.addView(adView, 0);
			adContainer.setBackgroundColor(Color.TRANSPARENT);

		}
	}

	/**
	 * Must run after setContentView, because it looks up the container; the load is asynchronous
	 * and ends in onAdLoaded.
	 */
	protected void initNativeAd() {
		adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
		nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(this);
		nativeAd.loadAd();
	}

	@Override
	public void onAdLoaded(com.facebook.ads.Ad ad) {
		// Ignores load callbacks for any ad other than the current one; with nativeAd null it
		// falls through, and showNativeAd then does nothing.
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because a window feature cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.action_delete);

		interstitialAd = new InterstitialAd(Action_Delete.this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		// DeleteAdListener reloads after each close, so an ad can be ready for the next
		// showInterstitial.
		interstitialAd.setAdListener(new DeleteAdListener(this));
		loadInterstitial();

		// Offline, initNativeAd never runs, so adContainer and nativeAd stay null and no ad is
		// requested.
		if (App.isNetworkConnected(getApplicationContext())) {
			initNativeAd();
		}

		previewImage = (ImageView) findViewById(R.id.imageView_shareimage);
		deleteButton = (LinearLayout) findViewById(R.id.imageView_share_delete);
		shareButton = (LinearLayout) findViewById(R.id.imageView_share_btn);

		// Shared through App with DeleteConfirmListener and Action_Share; a missing extra stores
		// null.
		App.selectedImagePath = getIntent().getStringExtra("imgPath");

		// decodeFile returns null when the file cannot be decoded, and the view is then left
		// without an image.
		bitmap = BitmapFactory.decodeFile(App.selectedImagePath);

		previewImage.setImageBitmap(bitmap);
		previewImage.invalidate();

		deleteButton.setOnClickListener(new DeleteClickListener(this));

		shareButton.setOnClickListener(new DeleteShareClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// Recycling frees the pixel memory; nulling the field prevents a second recycle.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		System.gc();
		super.onDestroy();
	}

}
