/*
 * Stand-in for the ad service, which is not rebuilt here: nothing ever loads or fills, and no
 * callback is made.
 */
package com.facebook.ads;

/** Colours of a rendered native ad. */
public class NativeAdViewAttributes {

	public void setBackgroundColor(int colour) {
	}

	public void setTitleTextColor(int colour) {
	}

	public void setDescriptionTextColor(int colour) {
	}

	public void setButtonColor(int colour) {
	}

	public void setButtonTextColor(int colour) {
	}
}
