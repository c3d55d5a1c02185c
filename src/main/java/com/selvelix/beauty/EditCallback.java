package com.selvelix.beauty;

/**
 * Called on every touch of the photo, so that no sticker stays in edit mode.
 */
public interface EditCallback {
	void reset();
}
