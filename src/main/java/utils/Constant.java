package utils;

/**
 * State the screens hand on to each other through static fields instead of intent extras.
 */
public class Constant
{
	public static String LANGUAGE, FROM, FROM2, TITLE, TITLE2;
	public static int ID, SET, TEXTSIZE;
}
