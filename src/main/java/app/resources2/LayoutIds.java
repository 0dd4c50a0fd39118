package app.resources2;

/**
 * Type byte 0x0d, with base 0x7f0d0000 = 2131558400. Values here never equal a ViewIds value,
 * which carries type byte 0x0a, so the two classes can share an entry index without clashing.
 */
public abstract class LayoutIds {

    /**
     * Example: entry 0x1c (28) gives 2131558400 + 28 = 2131558428.
     */
    public static int id7f0d001c = 2131558428;

    public static int id7f0d001e = 2131558430;

    public static int id7f0d0031 = 2131558449;

    public static int id7f0d0032 = 2131558450;

    public static int id7f0d0033 = 2131558451;

    public static int id7f0d0034 = 2131558452;

    public static int id7f0d0035 = 2131558453;

    public static int id7f0d0036 = 2131558454;

    public static int id7f0d0037 = 2131558455;

    public static int id7f0d0038 = 2131558456;

    public static int id7f0d0039 = 2131558457;

    public static int id7f0d003a = 2131558458;

    public static int id7f0d003b = 2131558459;

    public static int id7f0d003c = 2131558460;

    public static int id7f0d003d = 2131558461;

    public static int id7f0d004a = 2131558474;

    public static int id7f0d004b = 2131558475;

    public static int id7f0d004c = 2131558476;

    public static int id7f0d004d = 2131558477;

    public static int id7f0d004e = 2131558478;

    public static int id7f0d004f = 2131558479;

    public static int id7f0d0050 = 2131558480;

    public static int id7f0d0051 = 2131558481;

    public static int id7f0d0052 = 2131558482;

    public static int id7f0d0053 = 2131558483;

    public static int id7f0d0054 = 2131558484;

    public static int id7f0d0055 = 2131558485;

    public static int id7f0d0056 = 2131558486;

    public static int id7f0d0057 = 2131558487;

    public static int id7f0d0058 = 2131558488;

    public static int id7f0d0059 = 2131558489;

    public static int id7f0d005a = 2131558490;

    public static int id7f0d005b = 2131558491;

    public static int id7f0d005c = 2131558492;

    public static int id7f0d005d = 2131558493;

    public static int id7f0d005e = 2131558494;

    public static int id7f0d005f = 2131558495;

    public static int id7f0d0063 = 2131558499;

    public static int id7f0d0064 = 2131558500;

    public static int id7f0d0065 = 2131558501;

    public static int id7f0d0066 = 2131558502;

    public static int id7f0d0067 = 2131558503;

    public static int id7f0d0068 = 2131558504;

    public static int id7f0d006a = 2131558506;

    public static int id7f0d0070 = 2131558512;

    public static int id7f0d0071 = 2131558513;

    /**
     * Entries jump from 0x71 to 0xd6 (113 to 214), then from 0xd6 to 0xed. The runs 0x31 to 0x3d
     * and 0x4a to 0x5f are contiguous.
     */
    public static int id7f0d00d6 = 2131558614;

    public static int id7f0d00ed = 2131558637;

    public static int id7f0d00ee = 2131558638;

    public static int id7f0d00ef = 2131558639;

    public static int id7f0d00f0 = 2131558640;

    public static int id7f0d00f1 = 2131558641;

    public static int id7f0d00f2 = 2131558642;

    public static int id7f0d00f3 = 2131558643;

    public static int id7f0d00f4 = 2131558644;

    public static int id7f0d00f5 = 2131558645;

    public static int id7f0d00f6 = 2131558646;

    /**
     * Entry 0xf7 is not declared here: 0xf6 is followed directly by 0xf8.
     */
    public static int id7f0d00f8 = 2131558648;

    public static int id7f0d00f9 = 2131558649;

    public static int id7f0d00fa = 2131558650;

    public static int id7f0d00fb = 2131558651;

    public static int id7f0d00fc = 2131558652;

    public static int id7f0d00fd = 2131558653;

    public static int id7f0d00fe = 2131558654;

    public static int id7f0d00ff = 2131558655;

    public static int id7f0d0100 = 2131558656;

    public static int id7f0d0101 = 2131558657;

    public static int id7f0d0102 = 2131558658;

    public static int id7f0d0103 = 2131558659;

    public static int id7f0d0104 = 2131558660;

    public static int id7f0d0105 = 2131558661;

    public static int id7f0d0106 = 2131558662;
}
