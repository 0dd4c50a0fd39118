package app.resources2;

/**
 * Type byte 0x09; entries 0, 1 and 2 give 2131296256 to 2131296258.
 */
public abstract class IntegerIds {

    public static int id7f090000 = 2131296256;

    public static int id7f090001 = 2131296257;

    public static int id7f090002 = 2131296258;
}
