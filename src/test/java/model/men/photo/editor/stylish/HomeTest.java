/*
 * Drives the home activity under Robolectric and follows each intent it starts into the next
 * screen: the editor, the exit screen, the store links, the album, and the creations list. A
 * creation opens a delete screen, and that screen opens a share screen. Every test starts from a
 * fresh home built in openHome. Each test sets storage permission and offline state for itself
 * through grantStorage and Helpers. Started intents are read through next, which takes them off
 * the shadow one at a time, in order.
 */
package model.men.photo.editor.stylish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.widget.GridView;
import android.widget.ImageView;

import com.selvelix.album.Action_Album;
import com.selvelix.beauty.Action_Main;
import com.selvelix.constant.Action_Creation;
import com.selvelix.constant.App;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The home screen, the exit screen, and the creations, delete and share screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * Created, started and resumed anew before each test by openHome.
	 */
	private Action_Slash home;

	@Before
	public void openHome() {
		// setup() takes the activity through create, start and resume and makes it visible, so its
		// views can be clicked at once.
		home = Robolectric.buildActivity(Action_Slash.class).setup().get();
	}

	private void grantStorage() {
		// Granted at application level through the shadow. Without it, the start button goes down
		// the permission-request path instead of opening the editor.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	private Intent next(Activity activity) {
		// Removes and returns the oldest intent this activity started that has not yet been read,
		// or null if there is none, so each call in a test reads the next one.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startWithPermissionOpensTheEditorAndClosesHome() {
		grantStorage();
		home.findViewById(R.id.imgStart).performClick();
		assertEquals(Action_Main.class.getName(), next(home).getComponent().getClassName());
		assertTrue(home.isFinishing());
	}

	@Test
	public void startWithoutPermissionAsksAndARefusalShowsTheDialog() {
		home.findViewById(R.id.imgStart).performClick();
		// Robolectric records the permission request as a started intent with this action, so home
		// is still open and the editor has not been launched.
		assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(home).getAction());
		assertFalse(home.isFinishing());
		String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);

		// Feeds a denial back under request code 1. The first refusal shows a warning dialog whose
		// later button only dismisses it.
		home.onRequestPermissionsResult(1, asked, new int[] { PackageManager.PERMISSION_DENIED });
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.warning_later).performClick();
		assertFalse(dialog.isShowing());

		// A second refusal shows the dialog again. Its other button dismisses it and opens the
		// app's details page in system settings, addressed by a package: URI built from this
		// package name.
		home.onRequestPermissionsResult(1, asked, new int[] { PackageManager.PERMISSION_DENIED });
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.warning_dos).performClick();
		assertFalse(dialog.isShowing());
		Intent settings = next(home);
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		assertEquals(Uri.parse("package:" + home.getPackageName()), settings.getData());
	}

	@Test
	public void rateAndMoreOpenTheStoreOrToastWithoutOne() {
		home.findViewById(R.id.imgRate).performClick();
		// While activities are not checked for a handler, the store intents are simply recorded:
		// rate links to this package's listing and more links to App.storeUrl.
		assertEquals("market://details?id=" + home.getPackageName(), next(home).getDataString());
		home.findViewById(R.id.imgMore).performClick();
		assertEquals(App.storeUrl, next(home).getDataString());

		// From here, startActivity throws ActivityNotFoundException for any intent that no
		// installed activity handles, so both buttons fall back to their toast messages.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		home.findViewById(R.id.imgRate).performClick();
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
		home.findViewById(R.id.imgMore).performClick();
		assertEquals("You don't have Google Play installed OR Internet connection",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backOnlineOpensTheExitScreenWhoseButtonsCloseOrGoHome() {
		// With the default network state, back goes straight to the exit screen and finishes home.
		home.onBackPressed();
		Intent exitIntent = next(home);
		assertEquals(Action_Exit.class.getName(), exitIntent.getComponent().getClassName());
		assertTrue(home.isFinishing());

		// Each exit screen is built from the same intent. One button finishes it without starting
		// anything, and the other returns to home.
		Action_Exit exit = Robolectric.buildActivity(Action_Exit.class, exitIntent).setup().get();
		exit.findViewById(R.id.editAds2).performClick();
		assertTrue(exit.isFinishing());
		assertNull(next(exit));

		exit = Robolectric.buildActivity(Action_Exit.class, exitIntent).setup().get();
		exit.findViewById(R.id.editAds3).performClick();
		assertEquals(Action_Slash.class.getName(), next(exit).getComponent().getClassName());
		assertTrue(exit.isFinishing());
	}

	@Test
	public void backOfflineAsksBeforeExit() {
		// Offline, back asks first. The negative button dismisses the alert and leaves home
		// running, and the positive one finishes home without starting any screen.
		Helpers.offline();
		home.onBackPressed();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to Exit ?", shadowOf(alert).getMessage());
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs tasks posted to the main looper, so the dismissal has taken effect before isShowing
		// is checked.
		ShadowLooper.idleMainLooper();
		assertFalse(alert.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(home.isFinishing());
		assertNull(next(home));
	}

	@Test
	public void getImagesFreesTheCachedBitmapAndOpensTheAlbum() {
		// Any 4 by 4 bitmap placed in the static cache. getImages must recycle it and clear the
		// field before opening the album.
		Bitmap cached = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		Action_Slash.cachedBitmap = cached;
		// Called directly with a null view, so the method has to work without the clicked view.
		home.getImages(null);
		assertTrue(cached.isRecycled());
		assertNull(Action_Slash.cachedBitmap);
		org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(home)
				.getNextStartedActivityForResult();
		// The album must be opened for a result under request code 100.
		assertEquals(100, started.requestCode);
		assertEquals(Action_Album.class.getName(), started.intent.getComponent().getClassName());
	}

	/** Offline, so the screens' ad branches for no network run too. */
	@Test
	public void creationsListsTheSavedImagesWhichCanBeSharedAndDeleted() throws Exception {
		// Two PNGs are written to the saved folder before the creations screen loads. The second
		// is 30 pixels wide and 20 high, so its thumbnail and preview can be recognised by a width
		// of 30.
		Helpers.offline();
		grantStorage();
		File first = Helpers.writePng(new File(Helpers.savedFolder(), "PhotoEditor_1.png"));
		File second = Helpers.writePng(new File(Helpers.savedFolder(), "PhotoEditor_2.png"), 30, 20, 0xFF00FF00);
		home.findViewById(R.id.imgCreation).performClick();
		Intent creationsIntent = next(home);
		ActivityController<Action_Creation> creations = Robolectric
				.buildActivity(Action_Creation.class, creationsIntent).setup();
		GridView grid = (GridView) creations.get().findViewById(R.id.creation_grid);
		// Both files are listed. Thumbnails appear later, so the test polls until position 1 shows
		// a 30-pixel-wide bitmap, which also confirms that the second file sits at position 1.
		assertEquals(2, grid.getAdapter().getCount());
		Helpers.waitFor(() -> thumbnailWidth(grid, 1) == 30);

		// Clicking position 1 passes that file's path to the delete screen in the imgPath extra,
		// and the delete screen shows the same 30-pixel-wide image.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent deleteIntent = next(creations.get());
		assertEquals(second.getPath(), deleteIntent.getStringExtra("imgPath"));
		Action_Delete delete = Robolectric.buildActivity(Action_Delete.class, deleteIntent).setup().get();
		assertEquals(30, width((ImageView) delete.findViewById(R.id.imageView_shareimage)));

		// Share: the share screen shows that file, and its button sends it through a chooser.
		delete.findViewById(R.id.imageView_share_btn).performClick();
		Action_Share share = Robolectric.buildActivity(Action_Share.class, next(delete)).setup().get();
		ImageView shown = (ImageView) share.findViewById(R.id.share_image_bitmaps);
		// The share image may appear only after setup, hence the wait before sharing.
		Helpers.waitFor(() -> width(shown) == 30);
		share.findViewById(R.id.share_image_shareall).performClick();
		Intent chooser = next(share);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT, and its stream is the
		// file URI of the second image.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(second), send.getParcelableExtra(Intent.EXTRA_STREAM));

		// Delete, No: the file stays.
		delete.findViewById(R.id.imageView_share_delete).performClick();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to Delete ?", shadowOf(alert).getMessage());
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(alert.isShowing());
		assertTrue(second.exists());
		assertFalse(delete.isFinishing());

		// Yes: the file goes, the media scanner hears of it, and the list no longer has it.
		delete.findViewById(R.id.imageView_share_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(second.exists());
		assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
		assertTrue(delete.isFinishing());
		// The scan request is the first broadcast the application sent in this test, and it
		// carries the deleted file's URI.
		Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.fromFile(second), scan.getData());
		// After a pause and resume, the creations screen must show the folder's current contents:
		// only the first file remains, at position 0.
		creations.pause().resume();
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals(first.getPath(), grid.getAdapter().getItem(0));
	}

	/**
	 * Returns -1 while the grid has not yet created a child for this position, so waitFor keeps
	 * polling instead of failing.
	 */
	private static int thumbnailWidth(GridView grid, int position) {
		return grid.getChildCount() > position ? width((ImageView) grid.getChildAt(position)) : -1;
	}

	/**
	 * Width of the bitmap an ImageView currently shows, or -1 while it shows none, which keeps the
	 * callers' waits polling.
	 */
	private static int width(ImageView view) {
		Bitmap shown = Helpers.shownBitmap(view);
		return shown == null ? -1 : shown.getWidth();
	}
}
