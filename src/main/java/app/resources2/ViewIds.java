package app.resources2;

/**
 * Type byte 0x0a. The base 0x7f0a0000 is 2131361792, and each field adds its entry index. The top
 * byte 0x7f leaves the sign bit clear, so every value here is a positive int and 0 never matches
 * one of these ids. Values differ from every other class in the type byte, so a view id passed
 * where a layout id is expected names a different kind of resource.
 */
public abstract class ViewIds {

    /**
     * The suffix after "id" is the value in hex: 0x13 (19) gives 2131361792 + 19 = 2131361811.
     * Editing the name or the value without the other makes the name point at a different entry.
     */
    public static int id7f0a0013 = 2131361811;

    public static int id7f0a0014 = 2131361812;

    /**
     * Entries are not contiguous. 0x14 jumps to 0x35 (2131361812 to 2131361845), so stepping by
     * one from a known id can land on an entry that is not declared in this class.
     */
    public static int id7f0a0035 = 2131361845;

    public static int id7f0a0036 = 2131361846;

    /**
     * A contiguous run starts here: 0x3b through 0x4f are 21 consecutive entries, 2131361851 to
     * 2131361871.
     */
    public static int id7f0a003b = 2131361851;

    public static int id7f0a003c = 2131361852;

    public static int id7f0a003d = 2131361853;

    public static int id7f0a003e = 2131361854;

    public static int id7f0a003f = 2131361855;

    public static int id7f0a0040 = 2131361856;

    public static int id7f0a0041 = 2131361857;

    public static int id7f0a0042 = 2131361858;

    public static int id7f0a0043 = 2131361859;

    public static int id7f0a0044 = 2131361860;

    public static int id7f0a0045 = 2131361861;

    public static int id7f0a0046 = 2131361862;

    public static int id7f0a0047 = 2131361863;

    public static int id7f0a0048 = 2131361864;

    public static int id7f0a0049 = 2131361865;

    public static int id7f0a004a = 2131361866;

    public static int id7f0a004b = 2131361867;

    public static int id7f0a004c = 2131361868;

    public static int id7f0a004d = 2131361869;

    public static int id7f0a004e = 2131361870;

    public static int id7f0a004f = 2131361871;

    /**
     * The run ends at 0x4f; this entry, 0x65 (101), is 22 past it.
     */
    public static int id7f0a0065 = 2131361893;

    public static int id7f0a0074 = 2131361908;

    public static int id7f0a0075 = 2131361909;

    public static int id7f0a0076 = 2131361910;

    public static int id7f0a0079 = 2131361913;

    public static int id7f0a008a = 2131361930;

    public static int id7f0a0090 = 2131361936;

    public static int id7f0a0092 = 2131361938;

    public static int id7f0a0093 = 2131361939;

    public static int id7f0a0094 = 2131361940;

    public static int id7f0a0095 = 2131361941;

    public static int id7f0a0096 = 2131361942;

    public static int id7f0a0097 = 2131361943;

    public static int id7f0a0098 = 2131361944;

    public static int id7f0a009e = 2131361950;

    public static int id7f0a009f = 2131361951;

    public static int id7f0a00a3 = 2131361955;

    public static int id7f0a00ab = 2131361963;

    public static int id7f0a00ac = 2131361964;

    public static int id7f0a00ae = 2131361966;

    public static int id7f0a00af = 2131361967;

    public static int id7f0a00b0 = 2131361968;

    public static int id7f0a00b1 = 2131361969;

    public static int id7f0a00b2 = 2131361970;

    public static int id7f0a00b3 = 2131361971;

    public static int id7f0a00b4 = 2131361972;

    public static int id7f0a00b5 = 2131361973;

    public static int id7f0a00b6 = 2131361974;

    public static int id7f0a00b7 = 2131361975;

    public static int id7f0a00b8 = 2131361976;

    public static int id7f0a00c2 = 2131361986;

    public static int id7f0a00c3 = 2131361987;

    public static int id7f0a00c8 = 2131361992;

    public static int id7f0a00c9 = 2131361993;

    public static int id7f0a00ca = 2131361994;

    public static int id7f0a00cb = 2131361995;

    public static int id7f0a00cc = 2131361996;

    public static int id7f0a00cd = 2131361997;

    public static int id7f0a00ce = 2131361998;

    public static int id7f0a00cf = 2131361999;

    public static int id7f0a00d0 = 2131362000;

    public static int id7f0a00d1 = 2131362001;

    public static int id7f0a00d2 = 2131362002;

    public static int id7f0a00d3 = 2131362003;

    public static int id7f0a00db = 2131362011;

    public static int id7f0a00dd = 2131362013;

    public static int id7f0a00de = 2131362014;

    public static int id7f0a00e6 = 2131362022;

    public static int id7f0a00e8 = 2131362024;

    public static int id7f0a00f6 = 2131362038;

    public static int id7f0a00fe = 2131362046;

    /**
     * Entry 0x102 (258) needs more than one byte. It still sits in the low 16 bits, so it adds 258
     * to the base: 2131361792 + 258 = 2131362050.
     */
    public static int id7f0a0102 = 2131362050;

    public static int id7f0a0103 = 2131362051;

    public static int id7f0a0104 = 2131362052;

    public static int id7f0a0105 = 2131362053;

    public static int id7f0a0106 = 2131362054;

    public static int id7f0a0114 = 2131362068;

    public static int id7f0a0117 = 2131362071;

    public static int id7f0a011c = 2131362076;

    public static int id7f0a011f = 2131362079;

    public static int id7f0a0125 = 2131362085;

    public static int id7f0a0126 = 2131362086;

    public static int id7f0a0127 = 2131362087;

    public static int id7f0a0128 = 2131362088;

    public static int id7f0a012e = 2131362094;

    public static int id7f0a012f = 2131362095;

    public static int id7f0a0130 = 2131362096;

    public static int id7f0a0131 = 2131362097;

    public static int id7f0a0133 = 2131362099;

    public static int id7f0a0134 = 2131362100;

    public static int id7f0a013d = 2131362109;

    public static int id7f0a014a = 2131362122;

    /**
     * The gap from 0x14a to 0x19a is 80 entries, from 2131362122 to 2131362202.
     */
    public static int id7f0a019a = 2131362202;

    public static int id7f0a019b = 2131362203;

    public static int id7f0a01a1 = 2131362209;

    public static int id7f0a01a2 = 2131362210;

    public static int id7f0a01a3 = 2131362211;

    public static int id7f0a01ad = 2131362221;

    public static int id7f0a01ae = 2131362222;

    public static int id7f0a01b3 = 2131362227;

    public static int id7f0a01b4 = 2131362228;

    public static int id7f0a01b5 = 2131362229;

    public static int id7f0a01b6 = 2131362230;

    public static int id7f0a01b7 = 2131362231;

    public static int id7f0a01b8 = 2131362232;

    public static int id7f0a01ba = 2131362234;

    public static int id7f0a01bc = 2131362236;

    public static int id7f0a01c0 = 2131362240;

    public static int id7f0a01c1 = 2131362241;

    public static int id7f0a01c7 = 2131362247;

    public static int id7f0a01c8 = 2131362248;

    public static int id7f0a01e1 = 2131362273;

    public static int id7f0a01e3 = 2131362275;

    public static int id7f0a01eb = 2131362283;

    public static int id7f0a01ec = 2131362284;

    public static int id7f0a01f0 = 2131362288;

    public static int id7f0a01f1 = 2131362289;

    public static int id7f0a0202 = 2131362306;

    public static int id7f0a0203 = 2131362307;

    public static int id7f0a0204 = 2131362308;

    public static int id7f0a0205 = 2131362309;

    public static int id7f0a0206 = 2131362310;

    public static int id7f0a0207 = 2131362311;

    public static int id7f0a0208 = 2131362312;

    public static int id7f0a020a = 2131362314;

    public static int id7f0a020e = 2131362318;

    public static int id7f0a0215 = 2131362325;

    public static int id7f0a0219 = 2131362329;

    public static int id7f0a0223 = 2131362339;

    public static int id7f0a0224 = 2131362340;

    public static int id7f0a0225 = 2131362341;

    public static int id7f0a0227 = 2131362343;

    public static int id7f0a0228 = 2131362344;

    public static int id7f0a0229 = 2131362345;

    public static int id7f0a0245 = 2131362373;

    public static int id7f0a0247 = 2131362375;

    public static int id7f0a0248 = 2131362376;

    public static int id7f0a0249 = 2131362377;

    public static int id7f0a024b = 2131362379;

    public static int id7f0a024d = 2131362381;

    public static int id7f0a0250 = 2131362384;

    public static int id7f0a0270 = 2131362416;

    public static int id7f0a0271 = 2131362417;

    public static int id7f0a0276 = 2131362422;

    public static int id7f0a0280 = 2131362432;

    public static int id7f0a0281 = 2131362433;

    public static int id7f0a0283 = 2131362435;

    public static int id7f0a0287 = 2131362439;

    public static int id7f0a0288 = 2131362440;

    public static int id7f0a029a = 2131362458;

    public static int id7f0a02b3 = 2131362483;

    public static int id7f0a02bc = 2131362492;

    public static int id7f0a02bf = 2131362495;

    public static int id7f0a02c0 = 2131362496;

    public static int id7f0a02c2 = 2131362498;

    public static int id7f0a02c3 = 2131362499;

    public static int id7f0a02c4 = 2131362500;

    public static int id7f0a02c5 = 2131362501;

    public static int id7f0a02c9 = 2131362505;

    public static int id7f0a02ca = 2131362506;

    public static int id7f0a02d3 = 2131362515;

    public static int id7f0a02d4 = 2131362516;

    public static int id7f0a02d9 = 2131362521;

    public static int id7f0a02db = 2131362523;

    public static int id7f0a02dd = 2131362525;

    public static int id7f0a02e0 = 2131362528;

    public static int id7f0a02e1 = 2131362529;

    public static int id7f0a02e2 = 2131362530;

    public static int id7f0a02e3 = 2131362531;

    public static int id7f0a02e6 = 2131362534;

    public static int id7f0a02e8 = 2131362536;

    public static int id7f0a02ea = 2131362538;

    public static int id7f0a02eb = 2131362539;

    public static int id7f0a02ed = 2131362541;

    public static int id7f0a02ee = 2131362542;

    public static int id7f0a02ef = 2131362543;

    public static int id7f0a02f0 = 2131362544;

    public static int id7f0a02f4 = 2131362548;

    public static int id7f0a02fe = 2131362558;

    public static int id7f0a0309 = 2131362569;

    public static int id7f0a030a = 2131362570;

    public static int id7f0a0310 = 2131362576;

    public static int id7f0a031c = 2131362588;

    public static int id7f0a031e = 2131362590;

    public static int id7f0a0325 = 2131362597;

    public static int id7f0a0326 = 2131362598;

    public static int id7f0a0327 = 2131362599;

    public static int id7f0a032f = 2131362607;

    public static int id7f0a0334 = 2131362612;

    public static int id7f0a033c = 2131362620;

    public static int id7f0a033d = 2131362621;

    public static int id7f0a035b = 2131362651;

    public static int id7f0a0365 = 2131362661;

    public static int id7f0a0367 = 2131362663;

    public static int id7f0a0368 = 2131362664;

    public static int id7f0a0369 = 2131362665;

    public static int id7f0a0378 = 2131362680;

    public static int id7f0a0379 = 2131362681;

    public static int id7f0a037a = 2131362682;

    public static int id7f0a037b = 2131362683;

    public static int id7f0a037c = 2131362684;

    public static int id7f0a037d = 2131362685;

    public static int id7f0a037f = 2131362687;

    public static int id7f0a0390 = 2131362704;

    public static int id7f0a0394 = 2131362708;

    public static int id7f0a0395 = 2131362709;

    public static int id7f0a0397 = 2131362711;

    public static int id7f0a0399 = 2131362713;

    public static int id7f0a039d = 2131362717;

    public static int id7f0a039e = 2131362718;

    public static int id7f0a039f = 2131362719;

    public static int id7f0a03ac = 2131362732;

    public static int id7f0a03af = 2131362735;

    public static int id7f0a03b0 = 2131362736;

    public static int id7f0a03b1 = 2131362737;

    public static int id7f0a03b2 = 2131362738;

    public static int id7f0a03b3 = 2131362739;

    public static int id7f0a03b4 = 2131362740;

    public static int id7f0a03c0 = 2131362752;

    public static int id7f0a03c1 = 2131362753;

    public static int id7f0a03c3 = 2131362755;

    public static int id7f0a03cc = 2131362764;

    public static int id7f0a03cd = 2131362765;

    public static int id7f0a03d2 = 2131362770;

    public static int id7f0a03db = 2131362779;

    public static int id7f0a03de = 2131362782;

    /**
     * The highest entry here is 0x3e0 (992), giving 2131362784. The 16-bit index goes up to
     * 0xffff, so every value stays inside the 0x7f0a type block.
     */
    public static int id7f0a03e0 = 2131362784;
}
