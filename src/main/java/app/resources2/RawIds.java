/*
 * Holds a single hard-coded resource id as a public static, non-final int.
 */
package app.resources2;

public abstract class RawIds {

    public static int id7f0f0000 = 2131689472;
}
