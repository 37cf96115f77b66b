package utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Typefaces for the two languages, loaded from the font files in assets/fonts.
 */
public class FontClass
{
	public static Typeface english(Context context)
	{
		return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf");
	}

	public static Typeface hindi(Context context)
	{
		return Typeface.createFromAsset(context.getAssets(), "fonts/Lohit-Devanagari.ttf");
	}
}
