/*
 * Robolectric tests for the album screen. Each test fills FakeMediaProvider with rows pointing at
 * image files written under external storage, starts Action_Album, and reads its AlbumGallery
 * through the private galleryHelper field. The @Before step empties the static rows and registers
 * the fake under the "media" authority, so rows never carry over between tests. One test follows
 * the whole path from the editor's album button through folder and photo taps back to the editor.
 * The others cover the default folder choice, that decoding closes its file, and the arithmetic of
 * BitmapUtils.calculateInSampleSize.
 */
package com.selvelix.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.media.ExifInterface;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.selvelix.beauty.Action_Main;
import com.selvelix.constant.App;
import com.selvelix.constant.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import model.men.photo.editor.stylish.Helpers;
import model.men.photo.editor.stylish.R;

/** The album picker, opened from the editor's album button, and its choice of folder. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

	@Before
	public void registerMediaStore() {
		// rows is static, so without clearing it each test would also see the rows added by
		// earlier tests.
		FakeMediaProvider.rows.clear();
		Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
	}

	/**
	 * Writes a 60 x 40 red PNG at the given path under external storage and returns that path, the
	 * form FakeMediaProvider stores as _data.
	 */
	private static String image(String name) throws Exception {
		return Helpers.writePng(new File(Environment.getExternalStorageDirectory(), name)).getPath();
	}

	/** A 60 x 40 JPEG whose EXIF says to turn it 90 degrees. */
	private static String rotatedJpeg(String name) throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), name);
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.BLUE);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The JPEG is written first and the orientation tag is added to the saved file
			// afterwards, so the pixels stay 60 wide and 40 high.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		ExifInterface exif = new ExifInterface(file.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();
		return file.getPath();
	}

	/**
	 * Reads the activity's private galleryHelper field by reflection; renaming that field breaks
	 * these tests.
	 */
	private static AlbumGallery gallery(Activity album) throws Exception {
		return (AlbumGallery) org.robolectric.util.ReflectionHelpers.getField(album, "galleryHelper");
	}

	@Test
	public void pickingAPhotoReturnsItToTheEditor() throws Exception {
		// Camera gets two images and the rotated JPEG is the newer one (datetaken 2 against 1),
		// Download gets three, and Lost gets one row.
		String cameraNew = rotatedJpeg("DCIM/Camera/new.jpg");
		String cameraOld = image("DCIM/Camera/old.png");
		FakeMediaProvider.add(cameraOld, "Camera", 1);
		FakeMediaProvider.add(cameraNew, "Camera", 2);
		for (int i = 0; i < 3; i++) {
			FakeMediaProvider.add(image("Download/d" + i + ".png"), "Download", 10 + i);
		}
		// This row points at a file that is never written, yet Lost still counts as one of the
		// three folders listed below.
		FakeMediaProvider.add(new File(Environment.getExternalStorageDirectory(), "Lost/gone.png").getPath(), "Lost", 20);

		Action_Main editor = Robolectric.buildActivity(Action_Main.class).setup().get();
		editor.findViewById(R.id.relAlbum).performClick();
		ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
		// The editor is expected to ask with request code 108; the captured intent is then used to
		// start Action_Album directly.
		assertEquals(108, request.requestCode);
		Action_Album album = Robolectric.buildActivity(Action_Album.class, request.intent).setup().get();
		AlbumGallery gallery = gallery(album);

		// One row per folder, sorted by name, each with its newest image as cover.
		ListView folders = (ListView) album.findViewById(R.id.listviewGallery);
		assertEquals(3, folders.getAdapter().getCount());
		AlbumFolder camera = (AlbumFolder) folders.getAdapter().getItem(0);
		assertEquals("Camera", camera.getName());
		assertEquals(cameraNew, camera.coverPath);
		// Camera is chosen first although Download holds more.
		assertTrue(camera.isSelected());
		// photoPaths holds the selected folder's paths newest first, so index 0 is the rotated
		// JPEG.
		assertEquals(2, gallery.photoPaths.size());
		assertEquals(cameraNew, gallery.photoPaths.get(0));

		// performItemClick(view, position, id) with a null view selects Download, and photoPaths
		// then holds its three paths.
		folders.performItemClick(null, 1, 1);
		assertEquals(3, gallery.photoPaths.size());
		GridView photos = (GridView) album.findViewById(R.id.gridviewGallery);
		// waitFor keeps pumping the main looper until the third cell shows a bitmap 60 wide, the
		// width that writePng gives.
		Helpers.waitFor(() -> photos.getChildCount() == 3
				&& Helpers.shownBitmap((ImageView) photos.getChildAt(2)) != null
				&& Helpers.shownBitmap((ImageView) photos.getChildAt(2)).getWidth() == 60);

		// Lost's only row names a missing file; the test expects the empty-folder text to show and
		// the grid to be INVISIBLE rather than GONE.
		folders.performItemClick(null, 2, 2);
		assertEquals(View.VISIBLE, album.findViewById(R.id.textviewGallery).getVisibility());
		assertEquals(View.INVISIBLE, photos.getVisibility());

		// Back to Camera, then a tap on its first cell, the rotated JPEG.
		folders.performItemClick(null, 0, 0);
		photos.performItemClick(null, 0, 0);
		// A LoadingDialog is showing while the picked photo is prepared, and it must be dismissed
		// by the time the activity finishes.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading instanceof LoadingDialog && loading.isShowing());
		Helpers.waitFor(album::isFinishing);
		assertFalse(loading.isShowing());
		assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
		Intent result = shadowOf(album).getResultIntent();
		assertEquals(cameraNew, result.getStringExtra("path"));
		// Turned as its EXIF says.
		assertEquals(40, App.selectedBitmap.getWidth());
		assertEquals(60, App.selectedBitmap.getHeight());

		// The bitmap reaches the editor through the static App.selectedBitmap rather than the
		// intent, so the editor's image view must show that very object.
		shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
		ImageView photo = (ImageView) editor.findViewById(R.id.iv_img1);
		assertSame(App.selectedBitmap, Helpers.shownBitmap(photo));
	}

	@Test
	public void defaultFolderIsCameraInAnyCaseElseTheFullestElseNone() throws Exception {
		// Abc holds two images and Zoo three, with no Camera folder, so Zoo, the fuller one, sorts
		// to index 1 and is selected.
		FakeMediaProvider.add(image("a/1.png"), "Abc", 1);
		FakeMediaProvider.add(image("a/2.png"), "Abc", 2);
		FakeMediaProvider.add(image("z/1.png"), "Zoo", 3);
		FakeMediaProvider.add(image("z/2.png"), "Zoo", 4);
		FakeMediaProvider.add(image("z/3.png"), "Zoo", 5);
		AlbumGallery gallery = gallery(Robolectric.buildActivity(Action_Album.class).setup().get());
		assertTrue(((AlbumFolder) gallery.folders.get(1)).isSelected());

		// A single image in "CAMERA" still wins over Zoo's three, so the camera match ignores
		// case; by name it sorts between Abc and Zoo.
		FakeMediaProvider.add(image("c/1.png"), "CAMERA", 6);
		gallery = gallery(Robolectric.buildActivity(Action_Album.class).setup().get());
		assertEquals("CAMERA", ((AlbumFolder) gallery.folders.get(1)).getName());
		assertTrue(((AlbumFolder) gallery.folders.get(1)).isSelected());
		assertEquals(1, gallery.photoPaths.size());

		// With no rows there are no folders, and photoPaths stays null rather than becoming an
		// empty list.
		FakeMediaProvider.rows.clear();
		gallery = gallery(Robolectric.buildActivity(Action_Album.class).setup().get());
		assertEquals(0, gallery.folders.size());
		assertEquals(null, gallery.photoPaths);
	}

	@Test
	public void decodingLeavesTheFileClosed() throws Exception {
		String path = image("DCIM/Camera/one.png");
		// Asking for 30 x 20 from the 60 x 40 PNG gives a bitmap 30 wide.
		assertEquals(30, BitmapUtils.decodeSampledBitmap(path, new Point(30, 20)).getWidth());
		int open = 0;
		// Counts the process's open descriptors that resolve to the decoded file; this relies on
		// the Linux /proc/self/fd directory existing.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			open += fd.getCanonicalPath().equals(path) ? 1 : 0;
		}
		assertEquals(0, open);
	}

	@Test
	public void sampleSizeFollowsTheSmallerRatioTurnedForExifAndRoundsDown() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 4000;
		options.outHeight = 3000;
		// Upright: round(3000/1920)=2 and round(4000/1080)=4 give 2.
		assertEquals(2, BitmapUtils.calculateInSampleSize(options, 1080, 1920, 1));
		// Turned (6 or 8): height against width, round(3000/1080)=3 and round(4000/1920)=2 give 2.
		assertEquals(2, BitmapUtils.calculateInSampleSize(options, 1080, 1920, 6));
		// 3..4 -> 2, 5..8 -> 4, 9..16 -> 8, above -> 16.
		assertEquals(2, BitmapUtils.calculateInSampleSize(options, 1000, 750, 1));
		// Turned (8): round(3000/500)=6 and round(4000/500)=8, so the smaller, 6, falls in 5..8
		// and gives 4.
		assertEquals(4, BitmapUtils.calculateInSampleSize(options, 500, 500, 8));
		// round(3000/300)=10 and round(4000/400)=10, which falls in 9..16 and gives 8.
		assertEquals(8, BitmapUtils.calculateInSampleSize(options, 400, 300, 1));
		// round(3000/100)=30 and round(4000/100)=40; 30 is above 16, which gives 16.
		assertEquals(16, BitmapUtils.calculateInSampleSize(options, 100, 100, 1));
		// Smaller than asked: 1.
		assertEquals(1, BitmapUtils.calculateInSampleSize(options, 5000, 5000, 1));
	}
}
