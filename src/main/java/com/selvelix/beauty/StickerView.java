/*
 * Shows a bitmap as an editable sticker that can be dragged, pinch-scaled, resized and rotated
 * from a corner, mirrored, raised or deleted. Every transform is stored in one Matrix. onDraw maps
 * the bitmap's corners through that matrix, draws the bitmap and its frame, and records where the
 * corner icons sit; onTouchEvent hit-tests those rectangles on the next press. A press selects one
 * gesture flag (rotating, pinching or dragging), and move events apply only that gesture until the
 * fingers lift. Touch handling reads the bitmap's size, so setBitmap must run first.
 */
package com.selvelix.beauty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.support.v4.view.MotionEventCompat;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;

import model.men.photo.editor.stylish.R;

@SuppressLint("ClickableViewAccessibility")
public class StickerView extends ImageView {
	/**
	 * Pivot for pinch scaling and for corner scaling and rotation; updateCenter sets it when those
	 * gestures start.
	 */
	private PointF center = new PointF();
	private boolean pinching = false;
	private Bitmap deleteIcon;
	private Bitmap resizeIcon;
	private Bitmap flipIcon;
	private Bitmap rotateIcon;
	private Rect deleteRect;
	private Rect resizeRect;
	private Rect flipRect;
	private Rect rotateRect;
	private int deleteIconWidth;
	private int deleteIconHeight;
	private int resizeIconWidth;
	private int resizeIconHeight;
	private int flipIconWidth;
	private int flipIconHeight;
	private int rotateIconWidth;
	private int rotateIconHeight;
	private Paint borderPaint;
	private float lastX;
	private float lastY;
	/**
	 * Finger spacing when the pinch began. It is not updated during the pinch, so each move event
	 * scales again by the ratio to this value.
	 */
	private float pinchStartDistance;
	/**
	 * In pixels. A second finger closer than this does not start a pinch, and a pinch narrower
	 * than this stops scaling.
	 */
	private final float touchSlop = 20;
	/**
	 * Damps pinch scaling, so only 9% of the relative spacing change is applied on each move
	 * event.
	 */
	private final float scaleSensitivity = 0.09f;
	private boolean rotating = false;
	/**
	 * Angle of the touch, in degrees, measured from the sticker's top-left corner at the last
	 * rotation step.
	 */
	private float baseAngle;
	/**
	 * Distance from center to the finger at the last accepted scale step of the corner gesture.
	 */
	private float baseRadius;
	private Bitmap bitmap;
	/**
	 * Half the bitmap's diagonal in unscaled pixels; it turns a finger's distance from center into
	 * an estimate of the current scale.
	 */
	private double halfDiagonal;
	private boolean dragging;
	private StickerListener listener;
	private Matrix matrix;
	private int screenWidth;
	private int screenHeight;
	private boolean inEdit;
	private DisplayMetrics dm;
	/**
	 * loadIcons recomputes both limits for each bitmap, so the constructor values hold only until
	 * setBitmap runs.
	 */
	private float minScale;
	private float maxScale;
	/**
	 * Unscaled bitmap width, the reference that pinch limits measure the current width against.
	 */
	private float baseWidth;
	private boolean flipped;
	private final long createdAt = 0;

	public StickerView(Context context) {
		super(context);
		matrix = new Matrix();
		inEdit = true;
		minScale = 0.5f;
		maxScale = 1.2f;
		baseWidth = 0f;
		flipped = false;
		init();
	}

	private void init() {
		deleteRect = new Rect();
		resizeRect = new Rect();
		flipRect = new Rect();
		rotateRect = new Rect();
		borderPaint = new Paint();
		borderPaint.setColor(Color.BLACK);
		borderPaint.setAntiAlias(true);
		borderPaint.setDither(true);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(2.0f);
		dm = getResources().getDisplayMetrics();
		// A reference size of 1.5 times the display. screenWidth sets the scale limits and the
		// starting position in setBitmap.
		screenWidth = (int) (dm.widthPixels * 1.5);
		screenHeight = (int) (dm.heightPixels * 1.5);
	}

	/**
	 * Maps the bitmap's top-left (0,0) and bottom-right (w,h) through the matrix and stores their
	 * midpoint, which is the sticker's centre under any mix of translate, uniform scale, rotate
	 * and mirror.
	 */
	private void computeCenter(PointF center) {
		float[] values = new float[9];
		matrix.getValues(values);
		// values holds the matrix as scaleX, skewX, transX, skewY, scaleY, transY and so on, so
		// each point is mapped by hand as x' = v0*x + v1*y + v2 and y' = v3*x + v4*y + v5.
		float x1 = values[0] * 0 + values[1] * 0 + values[2];
		float y1 = values[3] * 0 + values[4] * 0 + values[5];
		float x2 = values[0] * bitmap.getWidth() + values[1]
				* bitmap.getHeight() + values[2];
		float y2 = values[3] * bitmap.getWidth() + values[4]
				* bitmap.getHeight() + values[5];
		center.set((x1 + x2) / 2, (y1 + y2) / 2);
	}

	/**
	 * Maps all four corners and tests the first pointer against the resulting quad. xs and ys are
	 * filled in the order top-left, top-right, bottom-right, bottom-left, so entries next to each
	 * other share an edge.
	 */
	private boolean isTouchInside(MotionEvent event) {
		float[] values = new float[9];
		matrix.getValues(values);
		float x1 = values[0] * 0 + values[1] * 0 + values[2];
		float y1 = values[3] * 0 + values[4] * 0 + values[5];
		float x2 = values[0] * bitmap.getWidth() + values[1] * 0 + values[2];
		float y2 = values[3] * bitmap.getWidth() + values[4] * 0 + values[5];
		float x3 = values[0] * 0 + values[1] * bitmap.getHeight() + values[2];
		float y3 = values[3] * 0 + values[4] * bitmap.getHeight() + values[5];
		float x4 = values[0] * bitmap.getWidth() + values[1]
				* bitmap.getHeight() + values[2];
		float y4 = values[3] * bitmap.getWidth() + values[4]
				* bitmap.getHeight() + values[5];
		float x = event.getX(0);
		float y = event.getY(0);
		float[] xs = new float[4];
		float[] ys = new float[4];
		xs[0] = x1;
		xs[1] = x2;
		xs[2] = x4;
		xs[3] = x3;
		ys[0] = y1;
		ys[1] = y2;
		ys[2] = y4;
		ys[3] = y3;
		return isPointInQuad(xs, ys, x, y);
	}

	private boolean isTouchInRect(MotionEvent event, Rect rect) {
		int minX = rect.left;
		int maxX = rect.right;
		int minY = rect.top;
		int maxY = rect.bottom;
		return event.getX(0) >= minX && event.getX(0) <= maxX
				&& event.getY(0) >= minY && event.getY(0) <= maxY;
	}

	// The point lies inside when the quad's area equals the summed areas
	// (Heron's formula) of the four triangles it forms with the corners.
	private boolean isPointInQuad(float[] xs, float[] ys, float x, float y) {
		double a = Math.hypot(xs[0] - xs[1], ys[0] - ys[1]);
		double b = Math.hypot(xs[1] - xs[2], ys[1] - ys[2]);
		double c = Math.hypot(xs[3] - xs[2], ys[3] - ys[2]);
		double d = Math.hypot(xs[0] - xs[3], ys[0] - ys[3]);
		double e = Math.hypot(x - xs[0], y - ys[0]);
		double f = Math.hypot(x - xs[1], y - ys[1]);
		double g = Math.hypot(x - xs[2], y - ys[2]);
		double h = Math.hypot(x - xs[3], y - ys[3]);
		double i = (a + e + f) / 2;
		double j = (b + f + g) / 2;
		double k = (c + g + h) / 2;
		double l = (d + h + e) / 2;
		// a*b treats the quad as a rectangle with adjacent sides a and b, which holds because the
		// matrix only ever gets uniform scales, the horizontal mirror, rotations and translations.
		// Example: a 100×50 sticker gives 5000. For a point inside, the four triangles sum to
		// 5000; for a point outside, they sum to more. A difference under 0.5 square pixels counts
		// as inside.
		double _S = a * b;
		double S_ = Math.sqrt((i - a) * i * (i - e) * (i - f)) +
				Math.sqrt((j - b) * j * (j - f) * (j - g)) +
				Math.sqrt((k - c) * k * (k - g) * (k - h)) +
				Math.sqrt((l - d) * l * (l - h) * (l - e));

		return Math.abs(_S - S_) < 0.5;
	}

	private void computeHalfDiagonal() {
		halfDiagonal = Math.hypot(bitmap.getWidth(), bitmap.getHeight());
		halfDiagonal /= 2;
	}

	/**
	 * The resize hit box is the resize icon's rectangle widened by 20 pixels on every side.
	 */
	private boolean isTouchInResizeArea(MotionEvent event) {
		int minX = resizeRect.left - 20;
		int minY = resizeRect.top - 20;
		int maxX = resizeRect.right + 20;
		int maxY = resizeRect.bottom + 20;
		return event.getX(0) >= minX && event.getX(0) <= maxX
				&& event.getY(0) >= minY && event.getY(0) <= maxY;
	}

	/**
	 * Sets the scale limits from the bitmap's longer side, then decodes the four corner icons and
	 * sizes them at 70%. Example: a display width of 1080 gives screenWidth 1620 and a minimum
	 * size of 1620/8 = 202. An 810×400 bitmap then gets minScale 202/810 ≈ 0.25 and maxScale
	 * 1620/810 = 2. A longer side already under 202 gets minScale 1, and one over 1620 gets
	 * maxScale 1. Both branches compare against screenWidth.
	 */
	private void loadIcons() {
		float stickerMinSize = screenWidth / 8;
		if (bitmap.getWidth() >= bitmap.getHeight()) {
			if (bitmap.getWidth() < stickerMinSize)
				minScale = 1f;
			else
				minScale = 1f * stickerMinSize / bitmap.getWidth();
			if (bitmap.getWidth() > screenWidth)
				maxScale = 1f;
			else
				maxScale = 1f * screenWidth / bitmap.getWidth();
		} else {
			if (bitmap.getHeight() < stickerMinSize)
				minScale = 1f;
			else
				minScale = 1f * stickerMinSize / bitmap.getHeight();
			if (bitmap.getHeight() > screenWidth)
				maxScale = 1f;
			else
				maxScale = 1f * screenWidth / bitmap.getHeight();
		}
		rotateIcon = BitmapFactory.decodeResource(getResources(),
				R.mipmap.stickers_enable);
		deleteIcon = BitmapFactory.decodeResource(getResources(),
				R.mipmap.stickers_delete);
		flipIcon = BitmapFactory.decodeResource(getResources(),
				R.mipmap.stickers_flip);
		resizeIcon = BitmapFactory.decodeResource(getResources(),
				R.mipmap.stickers_resize);
		deleteIconWidth = (int) (deleteIcon.getWidth() * 0.7f);
		deleteIconHeight = (int) (deleteIcon.getHeight() * 0.7f);
		resizeIconWidth = (int) (resizeIcon.getWidth() * 0.7f);
		resizeIconHeight = (int) (resizeIcon.getHeight() * 0.7f);
		flipIconWidth = (int) (flipIcon.getWidth() * 0.7f);
		flipIconHeight = (int) (flipIcon.getHeight() * 0.7f);
		rotateIconWidth = (int) (rotateIcon.getWidth() * 0.7f);
		rotateIconHeight = (int) (rotateIcon.getHeight() * 0.7f);
	}

	/**
	 * Sets center to the midpoint between the sticker's mapped top-left corner and the first
	 * pointer, not the sticker's own centre; pinch and corner gestures pivot there.
	 */
	private void updateCenter(MotionEvent event) {
		float[] values = new float[9];
		matrix.getValues(values);
		float x1 = values[0] * 0 + values[1] * 0 + values[2];
		float y1 = values[3] * 0 + values[4] * 0 + values[5];
		float x2 = x1 + event.getX(0);
		float y2 = y1 + event.getY(0);
		center.set(x2 / 2, y2 / 2);
	}

	/**
	 * Returns the angle, in degrees from -180 to 180, of the line from the mapped top-left corner
	 * to the first pointer.
	 */
	private float getTouchAngle(MotionEvent event) {
		float[] values = new float[9];
		matrix.getValues(values);
		float x1 = values[0] * 0 + values[1] * 0 + values[2];
		float y1 = values[3] * 0 + values[4] * 0 + values[5];
		float x2 = event.getX(0);
		float y2 = event.getY(0);
		double deltaX = x2 - x1;
		double deltaY = y2 - y1;
		return (float) Math.toDegrees(Math.atan2(deltaY, deltaX));
	}

	private float getTouchDistance(MotionEvent event) {
		float dx = event.getX(0) - center.x;
		float dy = event.getY(0) - center.y;
		return (float) Math.hypot(dx, dy);
	}

	/**
	 * Returns 0 unless exactly two pointers are down, which the pinch code treats as no scaling.
	 */
	private float getPinchDistance(MotionEvent event) {
		if (event.getPointerCount() != 2)
			return 0;
		float dx = event.getX(0) - event.getX(1);
		float dy = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(dx * dx + dy * dy);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null)
			return;
		float[] values = new float[9];
		matrix.getValues(values);
		// In view coordinates, deleteX/deleteY is the mapped top-left corner, x1/y1 the top-right,
		// x2/y2 the bottom-left and x3/y3 the bottom-right, naming the corners as on the unrotated
		// bitmap.
		float deleteX = 0 * values[0] + 0 * values[1] + values[2];
		float deleteY = 0 * values[3] + 0 * values[4] + values[5];
		float x1 = values[0] * bitmap.getWidth() + values[1] * 0 + values[2];
		float y1 = values[3] * bitmap.getWidth() + values[4] * 0 + values[5];
		float x2 = values[0] * 0 + values[1] * bitmap.getHeight() + values[2];
		float y2 = values[3] * 0 + values[4] * bitmap.getHeight() + values[5];
		float x3 = values[0] * bitmap.getWidth() + values[1]
				* bitmap.getHeight() + values[2];
		float y3 = values[3] * bitmap.getWidth() + values[4]
				* bitmap.getHeight() + values[5];
		canvas.save();
		canvas.drawBitmap(bitmap, matrix, null);
		// The icon rectangles are rebuilt on every draw, so hit tests use the positions from the
		// last drawn frame. Delete sits at top-right, resize at bottom-right, raise at top-left
		// and flip at bottom-left.
		deleteRect.left = (int) (x1 - deleteIconWidth / 2);
		deleteRect.right = (int) (x1 + deleteIconWidth / 2);
		deleteRect.top = (int) (y1 - deleteIconHeight / 2);
		deleteRect.bottom = (int) (y1 + deleteIconHeight / 2);
		resizeRect.left = (int) (x3 - resizeIconWidth / 2);
		resizeRect.right = (int) (x3 + resizeIconWidth / 2);
		resizeRect.top = (int) (y3 - resizeIconHeight / 2);
		resizeRect.bottom = (int) (y3 + resizeIconHeight / 2);
		rotateRect.left = (int) (deleteX - flipIconWidth / 2);
		rotateRect.right = (int) (deleteX + flipIconWidth / 2);
		rotateRect.top = (int) (deleteY - flipIconHeight / 2);
		rotateRect.bottom = (int) (deleteY + flipIconHeight / 2);
		flipRect.left = (int) (x2 - rotateIconWidth / 2);
		flipRect.right = (int) (x2 + rotateIconWidth / 2);
		flipRect.top = (int) (y2 - rotateIconHeight / 2);
		flipRect.bottom = (int) (y2 + rotateIconHeight / 2);
		if (inEdit) {
			canvas.drawLine(deleteX, deleteY, x1, y1, borderPaint);
			canvas.drawLine(x1, y1, x3, y3, borderPaint);
			canvas.drawLine(x2, y2, x3, y3, borderPaint);
			canvas.drawLine(x2, y2, deleteX, deleteY, borderPaint);
			canvas.drawBitmap(deleteIcon, null, deleteRect, null);
			canvas.drawBitmap(resizeIcon, null, resizeRect, null);
			canvas.drawBitmap(flipIcon, null, flipRect, null);
			canvas.drawBitmap(rotateIcon, null, rotateRect, null);
		}
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every event is claimed except a press outside the sticker and its icons. Each claimed
		// event, moves and lifts included and a delete press too, then reports onSelect.
		boolean handled = true;
		switch (MotionEventCompat.getActionMasked(event)) {
		case MotionEvent.ACTION_DOWN:
			// Order matters here. Corner icons overlap the sticker body, so they are tested before
			// it, and delete is tested before the widened resize box. Icons act only while they are
			// drawn, in edit mode.
			if (inEdit && isTouchInRect(event, deleteRect)) {
				if (listener != null)
					listener.onDelete();
			} else if (inEdit && isTouchInResizeArea(event)) {
				rotating = true;
				baseAngle = getTouchAngle(event);
				updateCenter(event);
				baseRadius = getTouchDistance(event);
			} else if (inEdit && isTouchInRect(event, flipRect)) {
				PointF center = new PointF();
				computeCenter(center);
				matrix.postScale(-1, 1, center.x, center.y);
				// flipped toggles with each mirror; the mirror itself is a horizontal -1 scale
				// about the sticker's centre.
				flipped = flipped == false;
				invalidate();
			} else if (inEdit && isTouchInRect(event, rotateRect)) {
				bringToFront();
				if (listener != null)
					listener.onRaise(this);
			} else if (isTouchInside(event)) {
				dragging = true;
				lastX = event.getX(0);
				lastY = event.getY(0);
			} else {
				handled = false;
			}
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// A second finger more than touchSlop away starts a pinch. In both cases any drag or
			// corner gesture in progress stops.
			if (getPinchDistance(event) > touchSlop) {
				pinchStartDistance = getPinchDistance(event);
				pinching = true;
				updateCenter(event);
			}
			else
				pinching = false;
			dragging = false;
			rotating = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (pinching) {
				float pinchDistance = getPinchDistance(event);
				float scale;
				if (pinchDistance == 0 || pinchDistance < touchSlop)
					scale = 1;
				else {
					// Example: fingers that started 200 px apart and are now 300 px apart give
					// (1.5 - 1) * 0.09 + 1 = 1.045 for this event; at 100 px apart the factor is
					// 0.955.
					scale = (pinchDistance / pinchStartDistance - 1)
							* scaleSensitivity + 1;
				}
				// The distance between the bottom-left and bottom-right icons, divided by
				// baseWidth, estimates the current scale at any rotation. A step that would push
				// it past a limit is dropped.
				float destWidth = (float) Math.hypot(flipRect.left - resizeRect.left,
						flipRect.top - resizeRect.top) * scale;
				destWidth /= baseWidth;
				if ((destWidth <= minScale && scale < 1)
						|| (destWidth >= maxScale && scale > 1))
					scale = 1;
				else
					baseRadius = getTouchDistance(event);
				matrix.postScale(scale, scale, center.x, center.y);
				invalidate();
			}
			else if (rotating) {
				// The change in touch angle is doubled before rotating about center. Example: an
				// angle that goes from 30 to 35 degrees turns the sticker 10 degrees.
				matrix.postRotate((getTouchAngle(event) - baseAngle) * 2,
						center.x, center.y);
				baseAngle = getTouchAngle(event);
				// The scale step is the ratio of the new finger distance from center to the last
				// one, and distance over halfDiagonal estimates the resulting scale. A step past
				// minScale or maxScale is dropped, and the gesture also ends if the finger has
				// left the widened resize box.
				float scale = getTouchDistance(event) / baseRadius;
				if ((getTouchDistance(event) / halfDiagonal <= minScale && scale < 1)
						|| (getTouchDistance(event) / halfDiagonal >= maxScale && scale > 1)) {
					if (!isTouchInResizeArea(event))
						rotating = false;
					scale = 1;
				} else
					baseRadius = getTouchDistance(event);
				matrix.postScale(scale, scale, center.x, center.y);
				invalidate();
			} else if (dragging) {
				float x = event.getX(0);
				float y = event.getY(0);
				// Moves the sticker by the finger's change since the last move event, so the
				// sticker keeps its offset from the finger.
				matrix.postTranslate(x - lastX, y - lastY);
				lastX = x;
				lastY = y;
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Lifting or cancelling clears every gesture flag, so later moves do nothing until the
			// next press sets one again.
			rotating = false;
			dragging = false;
			pinching = false;
			break;
		}
		if (handled) {
			if (listener != null)
				listener.onSelect(this);
		}
		return handled;
	}

	public void setBitmap(Bitmap bitmap) {
		// Order matters here. The bitmap must be set before computeHalfDiagonal and loadIcons read
		// its size, and loadIcons must run before the starting scale uses minScale and maxScale.
		matrix.reset();
		this.bitmap = bitmap;
		computeHalfDiagonal();
		loadIcons();
		int x = bitmap.getWidth();
		int y = bitmap.getHeight();
		baseWidth = x;
		// Starts halfway between the limits, scaled about the bitmap's own centre. Example: limits
		// of 0.25 and 2 give 1.125.
		float scale = (minScale + maxScale) / 2;
		matrix.postScale(scale, scale, x / 2, y / 2);
		// Moves the bitmap's centre to (screenWidth/2, screenWidth/2). Both axes use screenWidth,
		// and the halves use integer division.
		matrix.postTranslate(screenWidth / 2 - x / 2, screenWidth / 2 - y / 2);
		invalidate();
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		setBitmap(bitmap);
	}

	@Override
	public void setImageResource(int resId) {
		// Decodes the resource and passes it to setBitmap, so the matrix and scale limits are
		// reset as for any new bitmap.
		setBitmap(BitmapFactory.decodeResource(getResources(), resId));
	}

	public void setInEdit(boolean inEdit) {
		this.inEdit = inEdit;
		invalidate();
	}

	public void setOperationListener(StickerListener listener) {
		this.listener = listener;
	}
}
