/*
 * Tests of the settings screen: the language row, the text-size dialog and the share row. The
 * language row shows the name of the other language. A tap saves that language, toasts, finishes
 * this screen and starts a new settings screen, so each switch is checked on the screen that
 * follows. The size chosen here is then checked where text is next opened.
 */
package maruti.constitutionofindia;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import utils.PrefSetting;

import static maruti.constitutionofindia.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest
{
	@Test
	public void languageRowSwitchesToTheOtherLanguage() throws Exception
	{
		SettingScreen settings = (SettingScreen) click(home("english"), R.id.home_img_setting);
		assertEquals(string(R.string.hn_), text(settings, R.id.set_txt_language));

		// The tap writes "hindi" and starts a Hindi settings screen. That screen's row now offers
		// English, and a second tap below switches back.
		SettingScreen hindi = (SettingScreen) click(settings, R.id.set_txt_language);
		assertEquals("hindi", PrefSetting.getPref(app(), "language", "null"));
		assertEquals(string(R.string.hindi_bhasha), toast());
		assertTrue(settings.isFinishing());
		assertEquals(string(R.string.hn_title_setting), text(hindi, R.id.set_txt_title));
		assertEquals(string(R.string.en_), text(hindi, R.id.set_txt_language));

		SettingScreen english = (SettingScreen) click(hindi, R.id.set_txt_language);
		assertEquals("english", PrefSetting.getPref(app(), "language", "null"));
		assertEquals(string(R.string.english_bhasha), toast());
		assertEquals(string(R.string.en_title_setting), text(english, R.id.set_txt_title));
	}

	@Test
	public void textSizeChoiceIsWhereTheNextTextStarts() throws Exception
	{
		SettingScreen settings = (SettingScreen) click(home("english"), R.id.home_img_setting);
		// The dialog lists seven sizes from 19 to 31 in steps of 2. Item 4 is 19 + 4 × 2 = 27,
		// which is saved under "textsize" and closes the dialog.
		settings.findViewById(R.id.set_txt_textsize).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(7, dialog.getListView().getAdapter().getCount());
		assertEquals("19", dialog.getListView().getAdapter().getItem(0).toString());
		assertEquals("31", dialog.getListView().getAdapter().getItem(6).toString());
		shadowOf(dialog).clickOnItem(4);
		assertFalse(dialog.isShowing());
		assertEquals(27, PrefSetting.getPref(app(), "textsize", 0));

		// Back to home, then the Constitution menu, Schedules and the first schedule. Its text
		// opens at the saved 27, not the default.
		DescScreen desc = (DescScreen) item(touch(click(back(settings), R.id.home_img_con), R.id.con_txt_topic_shedules), 0);
		assertEquals(27f, ((TextView) desc.findViewById(R.id.desc_txt_text)).getTextSize(), 0.01f);
	}

	@Test
	public void shareSendsTheStoreLink() throws Exception
	{
		SettingScreen settings = (SettingScreen) click(home("hindi"), R.id.home_img_setting);
		// Sharing starts a chooser that wraps a plain-text send intent. Its text contains the
		// app's store link.
		settings.findViewById(R.id.set_txt_share).performClick();
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=maruti.constitutionofindia"));
	}
}
