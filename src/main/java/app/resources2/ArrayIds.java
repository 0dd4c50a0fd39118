/*
 * Holds three literal resource ids and three theme style ids read from the generated R class, as
 * public static, non-final ints.
 */
package app.resources2;

import pl.renbelio.guide.R;

public abstract class ArrayIds {

    public static int id7f140127 = 2132017447;

    public static int id7f140167 = 2132017511;

    public static int id7f14022a = 2132017706;
    public static int contrastTheme = R.style.Theme_Guide_Contrast;
    public static int dialogTheme = R.style.Theme_Guide_Dialog;
    public static int bottomSheetDialogTheme = R.style.Theme_Guide_BottomSheetDialog;
}
