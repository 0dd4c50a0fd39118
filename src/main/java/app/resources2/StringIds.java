/*
 * Holds one literal resource id, unconnected to the generated R class, as a public static int.
 */
package app.resources2;

public abstract class StringIds {

    public static int id7f120004 = 2131886084;
}
