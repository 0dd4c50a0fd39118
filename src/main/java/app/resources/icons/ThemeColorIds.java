/*
 * Holds two int IDs, 2131951981 and 2131951985, as public static fields that can be reassigned.
 */
package app.resources.icons;

public abstract class ThemeColorIds
{
	public static int themeColorIdA = 2131951981;
	public static int themeColorIdB = 2131951985;
}
