package com.selvelix.beauty;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the photo: one finger drags it, two fingers scale and rotate it. Every touch
 * first calls reset() on the callback. It returns false, so a tap still reaches the photo's click
 * listener.
 */
public class StickerTouchListener implements View.OnTouchListener {

	/** Key of the encrypted ad-page address (App.hashKey); empty here. */
	public static String desKey = "";

	private final EditCallback callback;
	/** Finger positions of the previous event, in the parent's coordinates. */
	private float[] previous;

	public StickerTouchListener(EditCallback callback) {
		this.callback = callback;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		callback.reset();
		int action = event.getActionMasked();
		float[] points = parentPoints(view, event);
		if (action == MotionEvent.ACTION_MOVE && previous != null && previous.length == points.length) {
			if (points.length == 2) {
				view.setTranslationX(view.getTranslationX() + points[0] - previous[0]);
				view.setTranslationY(view.getTranslationY() + points[1] - previous[1]);
			} else {
				transform(view, points);
			}
		}
		// A finger going up leaves the others, which start a new gesture on the next event.
		boolean fingerUp = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
				|| action == MotionEvent.ACTION_CANCEL;
		previous = fingerUp ? null : points;
		return false;
	}

	/** Scales, rotates and moves the view as the first two fingers did since the last event. */
	private void transform(View view, float[] points) {
		Vector2D before = new Vector2D();
		before.set(previous[2] - previous[0], previous[3] - previous[1]);
		Vector2D now = new Vector2D();
		now.set(points[2] - points[0], points[3] - points[1]);
		float scale = now.length() / before.length();
		if (before.length() > 0 && scale > 0) {
			view.setScaleX(view.getScaleX() * scale);
			view.setScaleY(view.getScaleY() * scale);
			view.setRotation(view.getRotation() + Vector2D.angleBetween(before, now));
		}
		view.setTranslationX(view.getTranslationX() + (points[0] + points[2] - previous[0] - previous[2]) / 2);
		view.setTranslationY(view.getTranslationY() + (points[1] + points[3] - previous[1] - previous[3]) / 2);
	}

	/**
	 * Event coordinates are in the view's own, transformed frame; they are mapped to its parent's
	 * frame, which does not move with the view. Up to two fingers are kept.
	 */
	private static float[] parentPoints(View view, MotionEvent event) {
		int count = Math.min(event.getPointerCount(), 2);
		float[] points = new float[count * 2];
		for (int i = 0; i < count; i++) {
			points[2 * i] = event.getX(i);
			points[2 * i + 1] = event.getY(i);
		}
		Matrix matrix = view.getMatrix();
		matrix.mapPoints(points);
		return points;
	}
}
