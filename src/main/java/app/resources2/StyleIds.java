package app.resources2;

/**
 * Type byte 0x13 with base 2131951616, so entry 0x24 (36) gives 2131951652.
 */
public abstract class StyleIds {

    public static int id7f130002 = 2131951618;

    public static int id7f130003 = 2131951619;

    public static int id7f130004 = 2131951620;

    public static int id7f130005 = 2131951621;

    public static int id7f130006 = 2131951622;

    public static int id7f130024 = 2131951652;

    public static int id7f130027 = 2131951655;

    public static int id7f130028 = 2131951656;

    /**
     * Entry 0x73 (115) gives 2131951731; the entries here need not be adjacent.
     */
    public static int id7f130073 = 2131951731;

    public static int id7f1300cd = 2131951821;

    public static int id7f1300ce = 2131951822;

    public static int id7f1300e3 = 2131951843;

    public static int id7f1300e4 = 2131951844;

    public static int id7f130153 = 2131951955;

    public static int id7f130217 = 2131952151;

    public static int id7f130218 = 2131952152;

    public static int id7f13021a = 2131952154;

    public static int id7f13021b = 2131952155;

    public static int id7f13021c = 2131952156;
}
