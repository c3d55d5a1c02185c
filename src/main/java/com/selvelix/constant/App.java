package com.selvelix.constant;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State shared between the screens, and the network check that decides whether ads are asked
 * for.
 */
public class App {

	/** The image that the delete and share screens show and share. */
	public static String selectedImagePath;
	/** 1 makes Action_Share show selectedImagePath; any other value, the last save. */
	public static int shareMode;
	/** Name (without ".png") of the last saved image. */
	public static String savedImageName;
	public static String shareText;
	public static int screenWidth;
	public static int screenHeight;
	public static float density;
	/** The More button's store address. */
	public static String storeUrl = "market://search?q=photo%20editor";
	/** Encrypted base address of the ad pages; empty here. */
	public static String hashKey = "";
	/** The photo picked in the album, read by the editor. */
	public static Bitmap selectedBitmap;

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
