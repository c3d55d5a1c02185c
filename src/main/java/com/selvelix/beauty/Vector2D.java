package com.selvelix.beauty;

import android.graphics.PointF;

public class Vector2D extends PointF{
	/**
	 * A zero-length vector divides by zero and leaves NaN components.
	 */
	public void normalize() {
		float length = (float) Math.sqrt(x * x + y * y);

		x = x / length;
		y = y / length;
	}

	public static float angleBetween(Vector2D v1, Vector2D v2) {
		v1.normalize();
		v2.normalize();

		// Both arguments are normalized in place. The result is in degrees, from v1 to v2,
		// within (-360, 360).
		return (float) ((Math.atan2(v2.y, v2.x) - Math.atan2(v1.y, v1.x)) * (180f / Math.PI));
	}
}
