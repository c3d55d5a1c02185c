/*
 * Robolectric tests that drive Action_Main through its buttons, dialogs and raw touch events, and
 * read its state through public fields, shadows and reflection on StickerView's private fields
 * (inEdit, the handle Rects, matrix, bitmap, flipped). Each test starts from a freshly set-up
 * editor. A photo is fed in by replaying the album request after setting App.selectedBitmap, so no
 * album activity runs. Handle positions are found by drawing the sticker and then reading its
 * rects, and gestures are built from MotionEvents with one or two pointers.
 */
package com.selvelix.beauty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.selvelix.constant.App;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import model.men.photo.editor.stylish.Action_Share;
import model.men.photo.editor.stylish.Action_Slash;
import model.men.photo.editor.stylish.EditorData;
import model.men.photo.editor.stylish.Helpers;
import model.men.photo.editor.stylish.R;
import model.men.photo.editor.stylish.StickerGroups;

/** The editor: photo, lock, stickers and their handles, text, save and back. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

	private Action_Main editor;

	@Before
	public void openEditor() {
		editor = Robolectric.buildActivity(Action_Main.class).setup().get();
	}

	/** A touch with one or two fingers at x, y pairs. */
	private static MotionEvent touch(int action, float... xy) {
		// Coordinates come in x, y pairs, so the pointer count is half the array length; an odd
		// trailing value is ignored.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			// Pointer ids equal their index, which the two-finger gestures rely on when they put
			// index 1 into ACTION_POINTER_DOWN.
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		// Down time and event time are both 0, so every event carries the same timestamp.
		return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/**
	 * Always down, one move and up, so a drag to the same point works as a tap on the view.
	 */
	private static void drag(View view, float fromX, float fromY, float toX, float toY) {
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, fromX, fromY));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, toX, toY));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, toX, toY));
	}

	/**
	 * Casts each item to Integer, which fits the sticker grids whose items are compared with int
	 * arrays of drawable ids.
	 */
	private static int[] items(Adapter adapter) {
		int[] items = new int[adapter.getCount()];
		for (int i = 0; i < items.length; i++) {
			items[i] = (Integer) adapter.getItem(i);
		}
		return items;
	}

	/** Taps a cell of a grid as the grid shows it. */
	private static void tapCell(GridView grid, int position) {
		// Clicks a fresh cell view built by the adapter rather than a laid-out child, then idles
		// the main looper so posted work runs.
		grid.getAdapter().getView(position, null, grid).performClick();
		ShadowLooper.idleMainLooper();
	}

	private static boolean inEdit(StickerView sticker) {
		// Private field read by reflection; renaming it in StickerView breaks these tests.
		return ReflectionHelpers.getField(sticker, "inEdit");
	}

	/** Draws the sticker, which places its handles, and returns the centre of one of them. */
	private static float[] handle(StickerView sticker, String rect) {
		sticker.draw(new Canvas(Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888)));
		// rect names one of deleteRect, resizeRect, rotateRect or flipRect.
		Rect r = ReflectionHelpers.getField(sticker, rect);
		return new float[] { r.exactCenterX(), r.exactCenterY() };
	}

	/**
	 * Opens the sticker picker, taps the given cell of the category it opens on, and takes the
	 * last child of the sticker layer as the new sticker.
	 */
	private StickerView addSticker(int position) {
		editor.findViewById(R.id.relBeauty).performClick();
		tapCell((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridViewSticker), position);
		return (StickerView) editor.stickerLayer.getChildAt(editor.stickerLayer.getChildCount() - 1);
	}

	private void pickPhoto(Bitmap photo) {
		editor.findViewById(R.id.relAlbum).performClick();
		// The album screen is never started: App.selectedBitmap is set here, then the result is
		// replayed with a "path" extra.
		Intent album = shadowOf(editor).getNextStartedActivityForResult().intent;
		App.selectedBitmap = photo;
		shadowOf(editor).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("path", "picked"));
	}

	@Test
	public void photoDragsScalesAndRotatesUnlessLockedAndATapEndsStickerEditing() {
		pickPhoto(Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888));
		StickerView sticker = addSticker(0);
		assertTrue(inEdit(sticker));
		ViewGroup frame = (ViewGroup) editor.findViewById(R.id.relativeSave123);
		ImageView photo = editor.photoView;

		// Dragging from (10, 300) to (40, 350) shifts the photo by 30 and 50, and this touch away
		// from the sticker also ends its edit mode.
		drag(frame, 10, 300, 40, 350);
		assertEquals(30, photo.getTranslationX(), 0.01);
		assertEquals(50, photo.getTranslationY(), 0.01);
		assertFalse(inEdit(sticker));

		// Two fingers, both beside the sticker: a quarter turn, then twice as far apart.
		frame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 40, 60));
		// The second finger goes down with index 1 in the pointer-index bits of the action, 80
		// pixels right of the first.
		frame.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 60, 120, 60));
		// The second finger moves directly below the first, still 80 away, so the angle between
		// the fingers goes from 0 to 90 degrees at the same distance.
		frame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 60, 40, 140));
		// Now 160 apart at the same angle, so the scale doubles to 2 while the rotation stays at
		// 90.
		frame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 60, 40, 220));
		assertEquals(2, photo.getScaleX(), 0.01);
		assertEquals(90, photo.getRotation(), 0.01);

		// The first press locks the photo and the label reads Lock; a second press unlocks it and
		// the label reads Unlock.
		editor.findViewById(R.id.relLock).performClick();
		assertEquals("Lock", editor.lockText.getText());
		assertEquals(R.drawable.btn_lock, shadowOf(editor.lockIcon.getDrawable()).getCreatedFromResId());
		float x = photo.getTranslationX();
		drag(frame, 10, 300, 60, 300);
		assertEquals(x, photo.getTranslationX(), 0.01);

		editor.findViewById(R.id.relLock).performClick();
		assertEquals("Unlock", editor.lockText.getText());
		assertEquals(R.drawable.btn_unlock, shadowOf(editor.lockIcon.getDrawable()).getCreatedFromResId());
		drag(frame, 10, 300, 60, 300);
		// Once unlocked, the same 50-pixel drag adds 50 to the translation again.
		assertEquals(x + 50, photo.getTranslationX(), 0.01);

		// Marking the sticker selected puts it back in edit mode, so the tap on the photo has an
		// edit mode to end.
		Action_Main.markSelected(editor, sticker);
		photo.performClick();
		assertFalse(inEdit(sticker));
	}

	@Test
	public void eachCategoryShowsItsStickersAndATapPutsOneOnThePhoto() {
		editor.findViewById(R.id.relBeauty).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		GridView grid = (GridView) picker.findViewById(R.id.gridViewSticker);
		// The picker opens on the beard category.
		assertArrayEquals(StickerGroups.beardStickers, items(grid.getAdapter()));
		// Buttons pair index by index with the arrays below and end with beard, so the last click
		// goes back to the first category.
		int[] buttons = { R.id.imgCap, R.id.imgTrendy, R.id.imgAbs, R.id.imgEyelense, R.id.imgHair,
				R.id.imgMustache, R.id.imgSunGlass, R.id.imgTattoo, R.id.imgBeard };
		int[][] stickers = { StickerGroups.capStickers, EditorData.trendyStickers, EditorData.absStickers,
				EditorData.eyeLensStickers, EditorData.hairStickers, EditorData.mustacheStickers,
				EditorData.sunGlassStickers, EditorData.tattooStickers, StickerGroups.beardStickers };
		for (int i = 0; i < buttons.length; i++) {
			picker.findViewById(buttons[i]).performClick();
			assertArrayEquals(stickers[i], items(grid.getAdapter()));
		}
		picker.findViewById(R.id.imgHair).performClick();
		// Taps the second hair sticker, which closes the picker and leaves the new sticker
		// selected and in edit mode.
		tapCell(grid, 1);
		assertFalse(picker.isShowing());
		StickerView sticker = (StickerView) editor.stickerLayer.getChildAt(0);
		assertTrue(inEdit(sticker));
		assertSame(sticker, editor.selectedSticker);
		Bitmap shown = ReflectionHelpers.getField(sticker, "bitmap");
		// sameAs compares size, config and pixels, so a separately decoded copy of the same
		// resource matches.
		assertTrue(shown.sameAs(BitmapFactory.decodeResource(editor.getResources(), EditorData.hairStickers[1])));
	}

	@Test
	public void stickerHandlesMoveScaleFlipRaiseAndDelete() {
		StickerView first = addSticker(0);
		StickerView second = addSticker(1);
		assertTrue(inEdit(second));
		assertFalse(inEdit(first));

		float[] before = handle(second, "deleteRect");
		float[] body = handle(second, "resizeRect");
		// Presses at the midpoint of the delete and resize handle centres, away from both handles,
		// and moves by -100, +150; the delete handle must follow within 1 pixel.
		drag(second, (before[0] + body[0]) / 2, (before[1] + body[1]) / 2, (before[0] + body[0]) / 2 - 100, (before[1] + body[1]) / 2 + 150);
		float[] after = handle(second, "deleteRect");
		assertEquals(before[0] - 100, after[0], 1);
		assertEquals(before[1] + 150, after[1], 1);

		// A tap selects the first and ends the second's edit mode; then its shown raise handle.
		float[] centre = middle(handle(first, "rotateRect"), handle(first, "resizeRect"));
		// A drag to the same point is a tap on the first sticker's centre, between its rotate and
		// resize handles.
		drag(first, centre[0], centre[1], centre[0], centre[1]);
		// After that tap the first sticker's rotateRect acts as the raise handle, and a tap on it
		// moves the sticker to index 1 in both the layer and stickerViews.
		float[] raise = handle(first, "rotateRect");
		drag(first, raise[0], raise[1], raise[0], raise[1]);
		assertSame(first, editor.stickerLayer.getChildAt(1));
		assertSame(first, editor.stickerViews.get(1));
		assertTrue(inEdit(first));
		assertFalse(inEdit(second));

		float[] resize = handle(first, "resizeRect");
		// Width is taken as the horizontal distance between the delete and rotate handle centres.
		float width = handle(first, "deleteRect")[0] - handle(first, "rotateRect")[0];
		// Dragging the resize handle 40 right and 40 down must widen the sticker by more than 10
		// percent.
		drag(first, resize[0], resize[1], resize[0] + 40, resize[1] + 40);
		assertTrue(handle(first, "deleteRect")[0] - handle(first, "rotateRect")[0] > width * 1.1);
		resize = handle(first, "resizeRect");
		// Moving the handle left and down turns the sticker, which shows in the matrix as a
		// nonzero MSKEW_Y, the sine term of the rotation.
		drag(first, resize[0], resize[1], resize[0] - 60, resize[1] + 60);
		assertTrue(Math.abs(values(first)[Matrix.MSKEW_Y]) > 0.1);

		float[] flip = handle(first, "flipRect");
		// A tap on the flip handle sets flipped.
		drag(first, flip[0], flip[1], flip[0], flip[1]);
		assertTrue((Boolean) ReflectionHelpers.getField(first, "flipped"));

		float[] delete = handle(first, "deleteRect");
		// A tap on the delete handle removes the sticker from both the layer and stickerViews,
		// leaving only the second.
		drag(first, delete[0], delete[1], delete[0], delete[1]);
		assertEquals(1, editor.stickerLayer.getChildCount());
		assertEquals(1, editor.stickerViews.size());
		assertSame(second, editor.stickerViews.get(0));

		// Out of edit mode its handles are hidden and do nothing: a tap on the delete corner keeps it.
		assertFalse(inEdit(second));
		float[] hidden = handle(second, "deleteRect");
		drag(second, hidden[0], hidden[1], hidden[0], hidden[1]);
		assertEquals(1, editor.stickerLayer.getChildCount());
	}

	private static float[] middle(float[] a, float[] b) {
		return new float[] { (a[0] + b[0]) / 2, (a[1] + b[1]) / 2 };
	}

	private static float[] values(StickerView sticker) {
		float[] values = new float[9];
		((Matrix) ReflectionHelpers.getField(sticker, "matrix")).getValues(values);
		return values;
	}

	private static float scale(StickerView sticker) {
		// Length of the matrix's first column, sqrt(MSCALE_X^2 + MSKEW_Y^2), which gives the scale
		// whatever the rotation.
		return (float) Math.hypot(values(sticker)[Matrix.MSCALE_X], values(sticker)[Matrix.MSKEW_Y]);
	}

	@Test
	public void pinchScalesAStickerTurnedAQuarter() {
		StickerView sticker = addSticker(0);
		// The resize corner carried a quarter turn around the centre turns the sticker a quarter.
		float[] corner = handle(sticker, "resizeRect");
		float[] centre = middle(handle(sticker, "rotateRect"), corner);
		// The target is the corner turned 90 degrees about the centre, (cx - dy, cy + dx), at the
		// same distance, so only the angle changes.
		drag(sticker, corner[0], corner[1], centre[0] - (corner[1] - centre[1]), centre[1] + (corner[0] - centre[0]));
		handle(sticker, "resizeRect");
		float before = scale(sticker);
		// After a quarter turn MSCALE_X is the cosine term and near zero; the tolerance is 10
		// percent of the scale.
		assertEquals(0, values(sticker)[Matrix.MSCALE_X], 0.1 * before);

		sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, centre[0], centre[1]));
		// The second finger lands 200 to the right of the centre.
		sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), centre[0], centre[1], centre[0] + 200, centre[1]));
		// Moving it to 100 away halves the distance between the fingers, yet the expected scale
		// drops only to 0.955 of its value before.
		sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, centre[0], centre[1], centre[0] + 100, centre[1]));
		sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, centre[0], centre[1]));
		assertEquals(before * 0.955, scale(sticker), 0.01);
	}

	@Test
	public void textDialogStylesTheTextAndDoneMakesItASticker() {
		editor.findViewById(R.id.relText).performClick();
		assertTrue(editor.textDialog.isShowing());
		// Done with empty text shows a toast and adds no sticker.
		editor.doneButton.performClick();
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertEquals(0, editor.stickerLayer.getChildCount());

		editor.fontButton.performClick();
		// The font and colour panels share space: opening the colour grid below must hide the font
		// grid.
		assertEquals(View.VISIBLE, editor.fontGrid.getVisibility());
		assertEquals(15, editor.fontGrid.getAdapter().getCount());
		Typeface before = editor.textEdit.getTypeface();
		tapCell(editor.fontGrid, 2);
		assertNotSame(before, editor.textEdit.getTypeface());

		editor.colorButton.performClick();
		assertEquals(View.VISIBLE, editor.colorGrid.getVisibility());
		assertEquals(View.GONE, editor.fontGrid.getVisibility());
		tapCell(editor.colorGrid, 4);
		// A tap on a colour cell sets the text colour at once from EditorData.colors.
		assertEquals(EditorData.colors[4], editor.textEdit.getCurrentTextColor());
		// Cell 0 instead opens an AlertDialog picker, and its OK press leaves the text red.
		tapCell(editor.colorGrid, 0);
		pressOk();
		assertEquals(Color.RED, editor.textEdit.getCurrentTextColor());

		editor.colorBgButton.performClick();
		assertEquals(View.VISIBLE, editor.bgColorGrid.getVisibility());
		assertEquals(View.VISIBLE, editor.alignLayout.getVisibility());
		tapCell(editor.bgColorGrid, 5);
		assertEquals(EditorData.colors[5], background());
		((SeekBar) editor.textDialog.findViewById(R.id.textdialog_seekbar1)).setProgress(128);
		// Progress 128 becomes alpha 0x80 over the cell's RGB; for example 0xFF112233 turns into
		// 0x80112233.
		assertEquals((EditorData.colors[5] & 0xFFFFFF) | 0x80000000, background());
		// Cell 1 of the background grid opens the picker, and after OK both the background and
		// editor.backgroundColor are red.
		tapCell(editor.bgColorGrid, 1);
		pressOk();
		assertEquals(Color.RED, background());
		assertEquals(Color.RED, editor.backgroundColor);
		// Cell 0 sets the background to colour 0, which is fully transparent.
		tapCell(editor.bgColorGrid, 0);
		assertEquals(0, background());

		// Each press of the align button steps through left, right and centre in that order,
		// starting from the state the dialog is in here.
		int[] gravities = { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
		for (int gravity : gravities) {
			editor.alignButton.performClick();
			// Masked so that vertical gravity bits don't affect the comparison.
			assertEquals(gravity, editor.textEdit.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}

		// The keyboard button hides the background and align panels, focuses the text and shows
		// the soft keyboard.
		editor.keyboardButton.performClick();
		assertEquals(View.GONE, editor.bgColorGrid.getVisibility());
		assertEquals(View.GONE, editor.alignLayout.getVisibility());
		assertTrue(editor.textEdit.isFocused());
		InputMethodManager keyboard = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
		assertTrue(shadowOf(keyboard).isSoftInputVisible());

		editor.textEdit.setText("Hello");
		// With text present, Done closes the dialog and adds a text sticker that becomes selected
		// and in edit mode.
		editor.doneButton.performClick();
		assertFalse(editor.textDialog.isShowing());
		StickerView sticker = (StickerView) editor.stickerLayer.getChildAt(0);
		assertSame(sticker, editor.selectedSticker);
		assertTrue(inEdit(sticker));
	}

	private int background() {
		return ((ColorDrawable) editor.textEdit.getBackground()).getColor();
	}

	/**
	 * Presses OK on the latest AlertDialog, the colour picker, then idles the main looper so the
	 * result is applied.
	 */
	private static void pressOk() {
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(picker.isShowing());
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void saveWritesTheCroppedFrameAndTheShareScreenSendsIt() throws Exception {
		// As on a fresh start: the share screen then shows the last save by its name.
		App.shareMode = 0;
		// With no photo picked, Save only shows a toast.
		editor.findViewById(R.id.relSave).performClick();
		assertEquals("First Select Image From Album??", ShadowToast.getTextOfLatestToast());

		Bitmap photo = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.BLUE);
		pickPhoto(photo);
		editor.findViewById(R.id.relSave).performClick();
		// waitFor pumps the looper until the saving toast appears.
		Helpers.waitFor(() -> "Saving photo in your Creations".equals(ShadowToast.getTextOfLatestToast()));
		File[] saved = Helpers.savedFolder().listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".png"));
		// The photo fills the frame's height; the transparent sides are cropped away.
		View frame = editor.findViewById(R.id.relativeSave123);
		Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
		assertEquals(frame.getHeight(), image.getHeight());
		// The 40 x 60 photo scaled to the frame height H is H * 40 / 60 wide, with 2 pixels of
		// slack for rounding.
		assertEquals(frame.getHeight() * 40 / 60.0, image.getWidth(), 2);

		// Saving also starts the share screen, which is rebuilt here from the captured intent.
		Intent shareIntent = shadowOf(editor).getNextStartedActivity();
		Action_Share share = Robolectric.buildActivity(Action_Share.class, shareIntent).setup().get();
		ImageView shown = (ImageView) share.findViewById(R.id.share_image_bitmaps);
		Helpers.waitFor(() -> Helpers.shownBitmap(shown) != null
				&& Helpers.shownBitmap(shown).getHeight() == image.getHeight());
		share.findViewById(R.id.share_image_shareall).performClick();
		// The chooser wraps the send intent in EXTRA_INTENT, and its stream must be the saved
		// file.
		Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.fromFile(saved[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void backAsksAndYesReturnsHome() {
		editor.onBackPressed();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Go back without save?", shadowOf(alert).getMessage());
		// No dismisses the alert and keeps the editor open.
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(alert.isShowing());
		assertFalse(editor.isFinishing());

		editor.onBackPressed();
		// Yes starts Action_Slash and finishes the editor.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(Action_Slash.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		assertTrue(editor.isFinishing());
	}

	@Test
	public void cropKeepsTheInclusiveContentBoundsOrTheWholeBitmapWhenEmpty() throws Exception {
		// The 1 x 1 bitmap only satisfies the constructor; cropTransparent is private, so it is
		// called by reflection on the bitmap passed in.
		SaveBitmapTask task = new SaveBitmapTask(editor, editor, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
		Method crop = SaveBitmapTask.class.getDeclaredMethod("cropTransparent", Bitmap.class);
		crop.setAccessible(true);
		Bitmap source = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
		// A fully transparent bitmap comes back as the same object, uncropped.
		assertSame(source, crop.invoke(task, source));

		// One opaque pixel at the far corner (99, 49) gives a 1 x 1 crop, so the bounds include
		// both ends.
		source.setPixel(99, 49, Color.RED);
		Bitmap corner = (Bitmap) crop.invoke(task, source);
		assertEquals(1, corner.getWidth());
		assertEquals(1, corner.getHeight());

		// The default Paint fills opaque black over x 10..49 and y 5..14, which is 40 x 10;
		// clearing the corner pixel leaves only this rectangle, whose last pixel (39, 9) is black.
		new Canvas(source).drawRect(10, 5, 50, 15, new android.graphics.Paint());
		source.setPixel(99, 49, 0);
		Bitmap content = (Bitmap) crop.invoke(task, source);
		assertEquals(40, content.getWidth());
		assertEquals(10, content.getHeight());
		assertEquals(Color.BLACK, content.getPixel(39, 9));
	}
}
