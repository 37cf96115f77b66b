/*
 * Checks the MCQ path from a Hindi home: Constitution menu, the list of sets, then one set's
 * questions. In each question row the correct option's text is green and the other three are red.
 * Back from the questions starts the Constitution menu.
 */
package maruti.constitutionofindia;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static maruti.constitutionofindia.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class McqTest
{
	/**
	 * Text colour of one option in a list row, which rowView builds fresh from the adapter.
	 */
	static int colour(Activity a, int position, int id)
	{
		return rowView(a, position, id).getCurrentTextColor();
	}

	@Test
	public void setsOpenTheirQuestionsWithTheAnswerInGreen() throws Exception
	{
		Activity sets = touch(click(home("hindi"), R.id.home_img_con), R.id.con_txt_subtitle_mcq);
		String[] names = sets.getResources().getStringArray(R.array.mcq_set_hindi);
		assertEquals(string(R.string.hn_mcq), text(sets, R.id.index_txt_title));
		// Set rows are numbered from 1, so position 1 reads "2 : " followed by the name at index
		// 1.
		assertEquals("2 : " + names[1], row(sets, 1, R.id.txt_lv_schedule_main));

		Activity mcq = item(sets, 1);
		assertEquals(names[1], text(mcq, R.id.index_txt_title));
		assertEquals(3, ((ListView) mcq.findViewById(R.id.index_list)).getCount());
		assertEquals("1 : विधि के समक्ष समता किस अनुच्छेद में है?", row(mcq, 0, R.id.txt_que_lv_mcq));
		assertEquals("अनुच्छेद 14", row(mcq, 0, R.id.txt_opt_c));
		int green = Color.parseColor("#119911"), red = Color.parseColor("#991111");
		assertEquals(green, colour(mcq, 0, R.id.txt_opt_c));
		assertEquals(red, colour(mcq, 0, R.id.txt_opt_a));
		assertEquals(red, colour(mcq, 0, R.id.txt_opt_b));
		assertEquals(red, colour(mcq, 0, R.id.txt_opt_d));
		// The third question's answer is option a, so the green moves with the answer and is not
		// fixed to one option.
		assertEquals(green, colour(mcq, 2, R.id.txt_opt_a));

		Activity menu = back(mcq);
		assertTrue(menu instanceof ConstitutionScreen);
		assertTrue(mcq.isFinishing());
	}
}
