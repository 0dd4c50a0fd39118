/*
 * Three drawable resource ids held as static non-final int fields.
 */
package app.resources2;

public abstract class DrawableResources {
    public static int iconLaunch = 2130837504;

    public static int iconMap = 2130837505;

    public static int iconInfo = 2130837506;
}
