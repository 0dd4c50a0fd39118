/*
 * Attribute resource ids kept as public static int fields. Because they are not final, they are
 * not compile-time constants. Callers read the current value at runtime, the values cannot serve
 * as switch case labels, and any code may reassign them.
 */
package app.resources2;

public abstract class AttrResources {
    public static int attrStyle = 2130968673;

    public static int attrTheme = 2130968674;

    public static int attrColor = 2130968704;

    public static int attrSize = 2130968949;

    public static int attrPadding = 2130968955;

    public static int attrMargin = 2130969473;

    public static int attrRadius = 2130969474;

    public static int attrElevation = 2130969475;

    public static int attrAlpha = 2130969476;

    public static int attrIcon = 2130969499;

    public static int attrText = 2130969500;

    public static int attrLayout = 2130969501;

    public static int attrState = 2130969510;

    public static int attrTint = 2130969511;

    public static int attrBorder = 2130969512;

    public static int attrShadow = 2130969517;

    public static int attrAnimation = 2130969659;

    public static int attrDrawable = 2130970475;
}
