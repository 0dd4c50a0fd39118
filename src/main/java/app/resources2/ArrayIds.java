package app.resources2;

/**
 * Type byte 0x14: entry 0x127 (295) added to base 2132017152 gives 2132017447.
 */
public abstract class ArrayIds {

    public static int id7f140127 = 2132017447;

    public static int id7f140167 = 2132017511;

    public static int id7f14022a = 2132017706;
}
