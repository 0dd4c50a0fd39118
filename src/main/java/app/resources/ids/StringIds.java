/*
 * Holds six int IDs as public static, non-final fields, in rising order from 2131100160 to
 * 2131101193.
 */
package app.resources.ids;

public abstract class StringIds
{
	public static int stringIdA = 2131100160;
	public static int stringIdB = 2131101137;
	public static int stringIdC = 2131101162;
	public static int stringIdD = 2131101189;
	public static int stringIdE = 2131101190;
	public static int stringIdF = 2131101193;
}
