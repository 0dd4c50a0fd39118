/*
 * Exposes a single int ID as a public static field that any code can reassign.
 */
package app.resources.icons;

public abstract class ColorIds
{
	public static int colorIdA = 2131820546;
}
