/*
 * Makes no assertions. It starts the activity that the manifest's launch intent names, lets the
 * main looper run its queued work, and draws the window into PNG files under target. Native
 * graphics mode renders real pixels. The first file holds the screen, and a second holds any
 * dialog showing over it.
 */
package maruti.constitutionofindia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does and saves what it shows: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
	@Test
	public void start() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		// Looked up from the package manager rather than naming HomeScreen, so the shot follows
		// whatever the manifest marks as the launcher.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// Runs posted work so layout and any dialog shown at start are in place before drawing.
		shadowOf(Looper.getMainLooper()).idle();
		View screen = activity.getWindow().getDecorView();
		// Sized to the laid-out decor view. If layout never ran, the width or height is 0 and
		// createBitmap throws.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		screen.draw(canvas);
		save(bitmap, "target/start-screen.png");
		Dialog dialog = ShadowDialog.getLatestDialog();
		if(dialog != null && dialog.isShowing())
		{
			// the dialog's window drawn in the middle of the screen, as Android places it
			View window = dialog.getWindow().getDecorView();
			// For example, a 1080-pixel-wide screen and a 900-pixel-wide dialog shift the canvas
			// right by 90.
			canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
			// Drawn onto the same bitmap, so the second file shows the dialog over the screen
			// beneath it.
			window.draw(canvas);
			save(bitmap, "target/start-dialog.png");
		}
	}

	static void save(Bitmap bitmap, String path) throws Exception
	{
		// try-with-resources closes the file even if compress throws. PNG is lossless, so the
		// quality value 100 has no effect.
		try(FileOutputStream out = new FileOutputStream(path))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + new java.io.File(path).getAbsolutePath());
	}
}
