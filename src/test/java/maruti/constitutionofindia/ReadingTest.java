/*
 * Robolectric tests of reading the Constitution: menu titles in each language, the preamble, parts
 * and their articles, schedules and amendments, next and prev stepping, text zoom, bookmarks and
 * the ad bar. Each test walks from a home screen through the Screens helpers, following the intent
 * each tap starts. This lets a test check that back starts the right parent screen. Buttons are
 * identified by the drawable resource they were created from, which tells an enabled icon from its
 * "0" version at a limit.
 */
package maruti.constitutionofindia;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.PrefSetting;

import static maruti.constitutionofindia.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest
{
	/**
	 * Sets the language preference through home, so every screen the test opens afterwards reads
	 * that language.
	 */
	static Activity menu(String language) throws Exception
	{
		return click(home(language), R.id.home_img_con);
	}

	static void press(Activity a, int id)
	{
		a.findViewById(id).performClick();
	}

	/**
	 * Drawable resource id the button currently shows. For example, prev0 at the first article
	 * versus prev elsewhere.
	 */
	static int image(Activity a, int id)
	{
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Size in pixels, as TextView reports it. The tests compare it with the same numbers that are
	 * saved under "textsize".
	 */
	static float size(Activity a)
	{
		return ((TextView) a.findViewById(R.id.desc_txt_text)).getTextSize();
	}

	@Test
	public void menuIsTitledInTheLanguage() throws Exception
	{
		Activity en = menu("english");
		assertEquals(string(R.string.en_title_constitution), text(en, R.id.con_txt_title));
		assertEquals("Preamble", text(en, R.id.con_txt_topic_preamble));
		assertEquals("Parts", text(en, R.id.con_txt_topic_parts));
		assertEquals("Amendments", text(en, R.id.con_txt_topic_amendments));
		assertEquals("Schedules", text(en, R.id.con_txt_topic_shedules));
		assertEquals(string(R.string.en_mcq), text(en, R.id.con_txt_subtitle_mcq));

		// Hindi menu titles come from an array, where indexes 2 and 3 are amendments and
		// schedules.
		Activity hn = menu("hindi");
		String[] titles = hn.getResources().getStringArray(R.array.hn_constitution_titles);
		assertEquals(string(R.string.hn_title_constitution), text(hn, R.id.con_txt_title));
		assertEquals(titles[2], text(hn, R.id.con_txt_topic_amendments));
		assertEquals(titles[3], text(hn, R.id.con_txt_topic_shedules));
		assertEquals(string(R.string.hn_mcq), text(hn, R.id.con_txt_subtitle_mcq));
		assertTrue(back(hn) instanceof HomeScreen);
	}

	@Test
	public void preambleShowsItsTextWithEveryControlHidden() throws Exception
	{
		// The preamble is a single text. The screen hides next, prev, both zoom buttons and
		// bookmark for it.
		Activity desc = touch(menu("hindi"), R.id.con_txt_topic_preamble);
		assertEquals(string(R.string.hn_preamble_text), text(desc, R.id.desc_txt_text));
		for(int id : new int[]{R.id.desc_next, R.id.desc_prev, R.id.desc_zoomin, R.id.desc_zoomout, R.id.desc_bookmark})
			assertEquals(View.GONE, desc.findViewById(id).getVisibility());
		assertTrue(back(desc) instanceof ConstitutionScreen);
		assertTrue(desc.isFinishing());
	}

	@Test
	public void partsListTheirArticlesAndNextPrevStayInsideThePart() throws Exception
	{
		// Position 1 is Part II. Its article list has Article 5 then Article 11, so next and prev
		// must stay between those two.
		Activity parts = touch(menu("english"), R.id.con_txt_topic_parts);
		assertEquals("Parts", text(parts, R.id.index_txt_title));
		assertEquals("Part II", row(parts, 1, R.id.txt_lv_parts_main));
		assertEquals("Citizenship", row(parts, 1, R.id.txt_lv_parts_sub));

		Activity articles = item(parts, 1);
		assertEquals("Citizenship", text(articles, R.id.index_txt_title));
		assertEquals("Article 5", row(articles, 0, R.id.txt_lv_parts_main));
		assertEquals("Article 11", row(articles, 1, R.id.txt_lv_parts_main));

		Activity desc = item(articles, 0);
		assertEquals("Article 5", text(desc, R.id.desc_txt_title));
		assertTrue(text(desc, R.id.desc_txt_text).contains("India and\n(a) who was born"));
		// At the first article, prev only toasts and its icon becomes prev0. One next moves to
		// Article 11 and restores prev. A second next toasts "last article" and stays on Article
		// 11.
		press(desc, R.id.desc_prev);
		assertEquals(string(R.string.first_article_english), toast());
		assertEquals(R.drawable.prev0, image(desc, R.id.desc_prev));
		press(desc, R.id.desc_next);
		assertEquals("Article 11", text(desc, R.id.desc_txt_title));
		assertEquals(R.drawable.prev, image(desc, R.id.desc_prev));
		press(desc, R.id.desc_next);
		assertEquals(string(R.string.last_article_english), toast());
		assertEquals("Article 11", text(desc, R.id.desc_txt_title));
		press(desc, R.id.desc_prev);
		assertEquals("Article 5", text(desc, R.id.desc_txt_title));

		// Back walks up the same chain: the article list, then the parts list, then the
		// Constitution menu.
		Activity backToArticles = back(desc);
		assertEquals("Citizenship", text(backToArticles, R.id.index_txt_title));
		Activity backToParts = back(backToArticles);
		assertEquals("Parts", text(backToParts, R.id.index_txt_title));
		assertTrue(back(backToParts) instanceof ConstitutionScreen);
	}

	@Test
	public void aDatabaseThatAFailedCopyLeftEmptyIsCopiedAgainAtTheNextStart() throws Exception
	{
		// Before the app starts, an empty "main" database is created, as a failed copy would leave
		// it. Parts must still list Part II, so the app must not treat the file's existence as a
		// finished copy.
		File file = app().getDatabasePath("main");
		file.getParentFile().mkdirs();
		SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.CREATE_IF_NECESSARY).close();
		Activity parts = touch(menu("english"), R.id.con_txt_topic_parts);
		assertEquals("Part II", row(parts, 1, R.id.txt_lv_parts_main));
	}

	@Test
	public void schedulesStepByIdWithAToastAtEitherEnd() throws Exception
	{
		// Four schedules, each row written as "number : title". Position 2 opens the third
		// schedule.
		Activity list = touch(menu("hindi"), R.id.con_txt_topic_shedules);
		assertEquals(4, ((ListView) list.findViewById(R.id.index_list)).getCount());
		assertEquals("3 : तीसरी अनुसूची", row(list, 2, R.id.txt_lv_schedule_main));

		Activity desc = item(list, 2);
		assertEquals("तीसरी अनुसूची", text(desc, R.id.desc_txt_title));
		// From the third schedule, next reaches the fourth. A further next toasts "last schedule",
		// keeps the title and shows next0. Three prevs go 4→3→2→1, and one more toasts "first
		// schedule".
		press(desc, R.id.desc_next);
		assertEquals("चौथी अनुसूची", text(desc, R.id.desc_txt_title));
		press(desc, R.id.desc_next);
		assertEquals(string(R.string.last_schedule_hindi), toast());
		assertEquals("चौथी अनुसूची", text(desc, R.id.desc_txt_title));
		assertEquals(R.drawable.next0, image(desc, R.id.desc_next));
		for(int i = 0; i < 3; i++)
			press(desc, R.id.desc_prev);
		assertEquals("पहली अनुसूची", text(desc, R.id.desc_txt_title));
		press(desc, R.id.desc_prev);
		assertEquals(string(R.string.first_schedule_hindi), toast());

		// Back from a schedule starts the list again, titled with the Hindi schedules title at
		// index 3.
		Activity backToList = back(desc);
		assertTrue(backToList instanceof IndexScreen);
		assertEquals(list.getResources().getStringArray(R.array.hn_constitution_titles)[3], text(backToList, R.id.index_txt_title));
	}

	@Test
	public void amendmentsStepByIdWithAToastAtTheEnd() throws Exception
	{
		// Position 3 is the last amendment in the list, so next only toasts, and prev goes to the
		// one before it.
		Activity list = touch(menu("english"), R.id.con_txt_topic_amendments);
		assertEquals("1 : First Amendment, 1951", row(list, 0, R.id.txt_lv_schedule_main));
		Activity desc = item(list, 3);
		assertEquals("Forty Fourth Amendment, 1978", text(desc, R.id.desc_txt_title));
		press(desc, R.id.desc_next);
		assertEquals(string(R.string.last_amendments_english), toast());
		press(desc, R.id.desc_prev);
		assertEquals("Forty Second Amendment, 1976", text(desc, R.id.desc_txt_title));
		assertEquals("Amendments", text(back(desc), R.id.index_txt_title));
	}

	@Test
	public void zoomStepsByTwoWithin19And31AndIsSaved() throws Exception
	{
		// The text starts at 23. Zoom moves in steps of 2 between 19 and 31. Five zoom-ins give
		// 25, 27, 29, 31 and then a capped step, with zoomin0 shown at the top. Of seven zoom-outs
		// from 31, six reach 19 and the seventh changes nothing, with zoomout0 shown. Each step is
		// saved under "textsize".
		Activity desc = item(touch(menu("english"), R.id.con_txt_topic_amendments), 0);
		assertEquals(23f, size(desc), 0.01f);
		for(int i = 0; i < 5; i++)
			press(desc, R.id.desc_zoomin);
		assertEquals(31f, size(desc), 0.01f);
		assertEquals(R.drawable.zoomin0, image(desc, R.id.desc_zoomin));
		assertEquals(31, PrefSetting.getPref(app(), "textsize", 0));
		for(int i = 0; i < 7; i++)
			press(desc, R.id.desc_zoomout);
		assertEquals(19f, size(desc), 0.01f);
		assertEquals(R.drawable.zoomout0, image(desc, R.id.desc_zoomout));
		assertEquals(19, PrefSetting.getPref(app(), "textsize", 0));
	}

	@Test
	public void bookmarkIsSetClearedAndReopenedFromHome() throws Exception
	{
		// Part I, second article, which is Article 2. bookmark1 marks it as not bookmarked, and
		// the press turns it into bookmark0 with a toast.
		Activity desc = item(item(touch(menu("english"), R.id.con_txt_topic_parts), 0), 1);
		assertEquals(R.drawable.bookmark1, image(desc, R.id.desc_bookmark));
		press(desc, R.id.desc_bookmark);
		assertEquals(string(R.string.bookmark_done_english), toast());
		assertEquals(R.drawable.bookmark0, image(desc, R.id.desc_bookmark));

		// A Hindi home finds no bookmark, because the English bookmark is kept for English only.
		home("hindi").findViewById(R.id.home_img_bookmark).performClick();
		assertEquals("each language keeps its own", string(R.string.you_have_not_bookmark_hn), toast());

		// The English home reopens Article 2 as bookmarked. Back leads to that article's part
		// list, "The Union and its Territory".
		Activity reopened = click(home("english"), R.id.home_img_bookmark);
		assertEquals("Article 2", text(reopened, R.id.desc_txt_title));
		assertEquals(R.drawable.bookmark0, image(reopened, R.id.desc_bookmark));
		assertEquals("The Union and its Territory", text(back(reopened), R.id.index_txt_title));

		// A second press removes the bookmark, after which home toasts that none is saved.
		press(reopened, R.id.desc_bookmark);
		assertEquals(string(R.string.bookmark_removed_english), toast());
		home("english").findViewById(R.id.home_img_bookmark).performClick();
		assertEquals(string(R.string.you_have_not_bookmark_en), toast());

		// Schedules can be bookmarked too. Back from the reopened schedule leads to the Schedules
		// list.
		Activity schedule = item(touch(menu("english"), R.id.con_txt_topic_shedules), 1);
		press(schedule, R.id.desc_bookmark);
		Activity again = click(home("english"), R.id.home_img_bookmark);
		assertEquals("Second Schedule", text(again, R.id.desc_txt_title));
		assertEquals("Schedules", text(back(again), R.id.index_txt_title));
	}

	@Test
	public void bookmarkingTheSameArticleNumberInAnotherPartMovesTheBookmark() throws Exception
	{
		// Part I's first article is bookmarked. Part II's first article then still shows
		// bookmark1, so a bookmark belongs to its part as well. Pressing it moves the single
		// bookmark, and home opens Article 5.
		press(item(item(touch(menu("english"), R.id.con_txt_topic_parts), 0), 0), R.id.desc_bookmark);
		Activity other = item(item(touch(menu("english"), R.id.con_txt_topic_parts), 1), 0);
		assertEquals(R.drawable.bookmark1, image(other, R.id.desc_bookmark));
		press(other, R.id.desc_bookmark);
		assertEquals(string(R.string.bookmark_done_english), toast());
		assertEquals("Article 5", text(click(home("english"), R.id.home_img_bookmark), R.id.desc_txt_title));
	}

	/**
	 * The menu, parts list, article list and an article. Each holds the adsbar and
	 * ll_divider_bottom views.
	 */
	static Activity[] screensWithAds() throws Exception
	{
		Activity menu = menu("english");
		Activity parts = touch(menu, R.id.con_txt_topic_parts);
		Activity articles = item(parts, 0);
		return new Activity[]{menu, parts, articles, item(articles, 0)};
	}

	@Test
	public void adsShowOnline() throws Exception
	{
		for(Activity a : screensWithAds())
		{
			assertEquals(View.VISIBLE, a.findViewById(R.id.adsbar).getVisibility());
			assertEquals(View.VISIBLE, a.findViewById(R.id.ll_divider_bottom).getVisibility());
		}
	}

	@Test
	public void adsAreGoneOffline() throws Exception
	{
		// Cleared before any of the screens is built, so every banner and its divider start out
		// gone.
		offline();
		for(Activity a : screensWithAds())
		{
			assertEquals(View.GONE, a.findViewById(R.id.adsbar).getVisibility());
			assertEquals(View.GONE, a.findViewById(R.id.ll_divider_bottom).getVisibility());
		}
	}
}
