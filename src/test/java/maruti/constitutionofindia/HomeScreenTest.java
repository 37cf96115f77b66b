/*
 * Robolectric tests of the home screen: the first-start language dialog, the rate dialog online
 * and offline, the bookmark icon with nothing saved, and the trip to settings and back. Most tests
 * build HomeScreen through Screens.home, which saves the language preference first. The helpers
 * then follow each intent a tap starts into the next activity, so an assertion on a later screen
 * checks what that intent and the saved preferences carried over.
 */
package maruti.constitutionofindia;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import utils.PrefSetting;

import static maruti.constitutionofindia.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest
{
	@Test
	public void firstStartAsksForLanguageAndRestartsInIt() throws Exception
	{
		// Built directly rather than through Screens.home, so no language preference is written
		// before the start.
		HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(View.VISIBLE, home.findViewById(R.id.home_rl_fake).getVisibility());
		dialog.onBackPressed();
		assertTrue("the language dialog can't be cancelled", dialog.isShowing());

		// Kept so the screen started after the choice can be matched to this one by component.
		Intent restart = home.getIntent();
		// Choosing Hindi saves the preference, finishes this screen and starts HomeScreen again.
		// The new screen reads the saved language: it shows the Hindi title, hides home_rl_fake
		// and opens no dialog.
		dialog.findViewById(R.id.dialog_txt_hindi).performClick();
		assertEquals("hindi", PrefSetting.getPref(app(), "language", "null"));
		assertTrue(home.isFinishing());
		HomeScreen again = (HomeScreen) next(home);
		assertEquals(restart.getComponent(), again.getIntent().getComponent());
		assertEquals(string(R.string.hn_home_title), text(again, R.id.home_txt_title));
		assertEquals(View.GONE, again.findViewById(R.id.home_rl_fake).getVisibility());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void rateOnlineOffersRateAndMoreAppsInTheLanguage() throws Exception
	{
		HomeScreen home = home("hindi");
		// Robolectric reports a connected network by default, so the rate icon opens the dialog.
		// Its two labels come from the language's array, with index 0 for rate and index 1 for
		// more apps.
		home.findViewById(R.id.home_img_rate).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		String[] labels = home.getResources().getStringArray(R.array.hn_rate_moreapp);
		assertEquals(labels[0], ((TextView) dialog.findViewById(R.id.dialog_txt_rate)).getText().toString());
		assertEquals(labels[1], ((TextView) dialog.findViewById(R.id.dialog_txt_moreapp)).getText().toString());

		dialog.findViewById(R.id.dialog_txt_rate).performClick();
		// getNextStartedActivity removes the intent it returns, so the later check sees only the
		// more-apps intent.
		Intent rate = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=maruti.constitutionofindia", rate.getDataString());
		assertFalse(dialog.isShowing());

		// The rate choice dismissed the dialog, so the icon is tapped again before more apps is
		// chosen.
		home.findViewById(R.id.home_img_rate).performClick();
		dialog.findViewById(R.id.dialog_txt_moreapp).performClick();
		assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("market://search?q="));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void rateOfflineOnlyToasts()
	{
		// Clears the active network before the screen is built, so the rate tap finds no
		// connection and only toasts.
		offline();
		HomeScreen home = home("english");
		home.findViewById(R.id.home_img_rate).performClick();
		assertEquals(string(R.string.no_internet_english), toast());
		// Null means no dialog was shown at all during this test.
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void bookmarkWithNoneSavedToasts()
	{
		HomeScreen home = home("hindi");
		home.findViewById(R.id.home_img_bookmark).performClick();
		assertEquals(string(R.string.you_have_not_bookmark_hn), toast());
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void settingsAndBackFromThem() throws Exception
	{
		// Back from settings starts a new HomeScreen and finishes the settings screen, instead of
		// only leaving it.
		SettingScreen settings = (SettingScreen) click(home("english"), R.id.home_img_setting);
		assertEquals(string(R.string.en_title_setting), text(settings, R.id.set_txt_title));
		assertTrue(back(settings) instanceof HomeScreen);
		assertTrue(settings.isFinishing());
	}
}
