/*
 * Static non-final int resource ids. The literal fields are fixed values, while the last four copy
 * pl.renbelio.guide.R.color entries when this class is first initialised, so they follow that R
 * class.
 */
package app.resources2;

public abstract class StringResources {
    public static int titleStrings = 2131100227;

    public static int labelStrings = 2131100233;

    public static int messageStrings = 2131100234;

    public static int errorStrings = 2131100239;

    public static int hintStrings = 2131100240;

    public static int buttonStrings = 2131100459;

    public static int menuStrings = 2131100467;

    public static int dialogStrings = 2131100479;

    // detail sheet description colours (read with getColor)
    public static int contrastBackground = pl.renbelio.guide.R.color.contrast_background;
    public static int contrastText = pl.renbelio.guide.R.color.contrast_text;
    public static int defaultBackground = pl.renbelio.guide.R.color.default_background;
    public static int defaultText = pl.renbelio.guide.R.color.default_text;
}
