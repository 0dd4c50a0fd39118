/*
 * Color resource ids as static non-final ints, read at runtime rather than inlined; unlike the
 * last four StringResources fields, each one is a plain literal.
 */
package app.resources2;

public abstract class ColorResources {
    public static int colorPrimary = 2130771998;

    public static int colorSecondary = 2130771999;

    public static int colorAccent = 2130772000;

    public static int colorBackground = 2130772001;

    public static int colorSurface = 2130772016;

    public static int colorOnPrimary = 2130772017;

    public static int colorOnSecondary = 2130772021;

    public static int colorError = 2130772022;

    public static int colorDivider = 2130772033;

    public static int colorText = 2130772034;

    public static int colorHint = 2130772042;

    public static int colorLink = 2130772043;
}
