/*
 * Launches the app the way the launcher does, lets the first screen hand over to home, and checks
 * that home shows its four labelled buttons. It saves a PNG of each screen along the way. The
 * screenshot helper idles the looper before drawing, so both captures show laid-out screens.
 */
package model.men.photo.editor.stylish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the launcher does and writes target/screens/splash.png and home.png. It is
 * also the README's start command: mvn -B test -Dtest=StartAppTest
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

	@Test
	public void launcherReachesHomeWithItsFourButtons() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof UniversalLoaders);
		// The launch intent is resolved from the manifest, so the test builds whichever activity
		// is declared as the launcher entry rather than naming it.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		screenshot(splash, "splash");

		// Advances the main looper's clock by 1500 ms so the first screen's delayed hand-over
		// runs. By then it must have started home and finished itself.
		ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertTrue(splash.isFinishing());
		Activity home = Robolectric.buildActivity(Action_Slash.class, next).setup().get();
		screenshot(home, "home");

		int[] buttons = { R.id.imgStart, R.id.imgCreation, R.id.imgMore, R.id.imgRate };
		String[] words = { "Start", "Creations", "More", "Rate" };
		for (int i = 0; i < buttons.length; i++) {
			View button = home.findViewById(buttons[i]);
			assertTrue(button.isShown() && button.hasOnClickListeners() && button.getWidth() > 0);
			// A button's label is its parent's second child; for example, the text Start sits
			// beside imgStart.
			assertEquals(words[i], ((TextView) ((ViewGroup) button.getParent()).getChildAt(1)).getText());
		}
	}

	private static void screenshot(Activity activity, String name) throws Exception {
		ShadowLooper.idleMainLooper();
		View root = activity.getWindow().getDecorView();
		// Sized from the decor view, which must already be laid out, because a zero width or
		// height makes createBitmap throw. The file is written to target/screens under the working
		// directory and replaced on each run.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File folder = new File("target/screens");
		folder.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
