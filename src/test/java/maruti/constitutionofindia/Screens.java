package maruti.constitutionofindia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import utils.PrefSetting;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: walks the app from screen to screen the way it starts them.
 */
class Screens
{
	static Context app()
	{
		return RuntimeEnvironment.getApplication();
	}

	/** HomeScreen, started from the launcher with the given language already chosen. */
	static HomeScreen home(String language)
	{
		PrefSetting.setPref(app(), "language", language);
		return Robolectric.buildActivity(HomeScreen.class).setup().get();
	}

	/** The activity that from started last, created and resumed. */
	static Activity next(Activity from) throws Exception
	{
		Intent i = shadowOf(from).getNextStartedActivity();
		assertNotNull("no activity was started", i);
		return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
	}

	static Activity click(Activity a, int id) throws Exception
	{
		a.findViewById(id).performClick();
		return next(a);
	}

	/** A tap on a view that handles touches (the Constitution menu), then the screen it opens. */
	static Activity touch(Activity a, int id) throws Exception
	{
		View v = a.findViewById(id);
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
		return next(a);
	}

	static Activity item(Activity a, int position) throws Exception
	{
		ListView lv = (ListView) a.findViewById(R.id.index_list);
		lv.performItemClick(null, position, 0);
		return next(a);
	}

	static Activity back(Activity a) throws Exception
	{
		a.onBackPressed();
		return next(a);
	}

	/** View id in row position of the screen's list. */
	static TextView rowView(Activity a, int position, int id)
	{
		ListView lv = (ListView) a.findViewById(R.id.index_list);
		return (TextView) lv.getAdapter().getView(position, null, lv).findViewById(id);
	}

	static String row(Activity a, int position, int id)
	{
		return rowView(a, position, id).getText().toString();
	}

	static String text(Activity a, int id)
	{
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String toast()
	{
		return ShadowToast.getTextOfLatestToast();
	}

	static String string(int id)
	{
		return app().getString(id);
	}

	static void offline()
	{
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}
}
