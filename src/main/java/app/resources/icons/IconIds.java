/*
 * Exposes fifty-one int IDs as public static fields of an abstract class used only as a holder.
 * The fields are not final, so they are not compile-time constants: Java cannot inline them or use
 * them as switch case labels, and any code can reassign them at run time. Each of the two groups
 * below is consecutive, and the lowercase-suffixed group ends just before the uppercase one
 * starts.
 */
package app.resources.icons;

public abstract class IconIds
{
	/**
	 * Letters A to Y hold 2131231275 up to 2131231299, each value one more than the last.
	 */
	public static int iconIdA = 2131231275;
	public static int iconIdB = 2131231276;
	public static int iconIdC = 2131231277;
	public static int iconIdD = 2131231278;
	public static int iconIdE = 2131231279;
	public static int iconIdF = 2131231280;
	public static int iconIdG = 2131231281;
	public static int iconIdH = 2131231282;
	public static int iconIdI = 2131231283;
	public static int iconIdJ = 2131231284;
	public static int iconIdK = 2131231285;
	public static int iconIdL = 2131231286;
	public static int iconIdM = 2131231287;
	public static int iconIdN = 2131231288;
	public static int iconIdO = 2131231289;
	public static int iconIdP = 2131231290;
	public static int iconIdQ = 2131231291;
	public static int iconIdR = 2131231292;
	public static int iconIdS = 2131231293;
	public static int iconIdT = 2131231294;
	public static int iconIdU = 2131231295;
	public static int iconIdV = 2131231296;
	public static int iconIdW = 2131231297;
	public static int iconIdX = 2131231298;
	public static int iconIdY = 2131231299;
	/**
	 * Letters a to z hold 2131231249 up to 2131231274, so iconIdLowerZ sits one below iconIdA and
	 * the full set of 51 values has no gaps.
	 */
	public static int iconIdLowerA = 2131231249;
	public static int iconIdLowerB = 2131231250;
	public static int iconIdLowerC = 2131231251;
	public static int iconIdLowerD = 2131231252;
	public static int iconIdLowerE = 2131231253;
	public static int iconIdLowerF = 2131231254;
	public static int iconIdLowerG = 2131231255;
	public static int iconIdLowerH = 2131231256;
	public static int iconIdLowerI = 2131231257;
	public static int iconIdLowerJ = 2131231258;
	public static int iconIdLowerK = 2131231259;
	public static int iconIdLowerL = 2131231260;
	public static int iconIdLowerM = 2131231261;
	public static int iconIdLowerN = 2131231262;
	public static int iconIdLowerO = 2131231263;
	public static int iconIdLowerP = 2131231264;
	public static int iconIdLowerQ = 2131231265;
	public static int iconIdLowerR = 2131231266;
	public static int iconIdLowerS = 2131231267;
	public static int iconIdLowerT = 2131231268;
	public static int iconIdLowerU = 2131231269;
	public static int iconIdLowerV = 2131231270;
	public static int iconIdLowerW = 2131231271;
	public static int iconIdLowerX = 2131231272;
	public static int iconIdLowerY = 2131231273;
	public static int iconIdLowerZ = 2131231274;
}
