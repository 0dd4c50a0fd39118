/*
 * Holds three literal resource ids and three R.font ids as public static ints; the R-backed fields
 * are fonts, not integer resources.
 */
package app.resources2;

public abstract class IntegerIds {

    public static int id7f090000 = 2131296256;

    public static int id7f090001 = 2131296257;

    public static int id7f090002 = 2131296258;

    // Font Awesome fonts (app/fontawesome/IconFontAwesome.kt)
    public static int fa_brands_400 = pl.renbelio.guide.R.font.fa_brands_400;
    public static int fa_regular_400 = pl.renbelio.guide.R.font.fa_regular_400;
    public static int fa_solid_900 = pl.renbelio.guide.R.font.fa_solid_900;
}
