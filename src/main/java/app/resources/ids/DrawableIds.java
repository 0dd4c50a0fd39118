/*
 * Holds ten int IDs as public static, reassignable fields, listed in rising order from 2131230980
 * to 2131231558.
 */
package app.resources.ids;

public abstract class DrawableIds
{
	public static int drawableIdA = 2131230980;
	public static int drawableIdB = 2131231430;
	public static int drawableIdC = 2131231432;
	public static int drawableIdD = 2131231517;
	public static int drawableIdE = 2131231518;
	public static int drawableIdF = 2131231519;
	public static int drawableIdG = 2131231528;
	public static int drawableIdH = 2131231529;
	public static int drawableIdI = 2131231531;
	public static int drawableIdJ = 2131231558;
}
