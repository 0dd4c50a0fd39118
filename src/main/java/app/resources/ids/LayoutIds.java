/*
 * Exposes one int ID as a public static field that any code can reassign.
 */
package app.resources.ids;

public abstract class LayoutIds
{
	public static int layoutIdA = 2131427383;
}
