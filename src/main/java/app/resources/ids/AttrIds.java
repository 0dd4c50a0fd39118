/*
 * Holds int IDs as public static, non-final fields, so they are read at run time rather than
 * inlined and cannot serve as switch case labels. Within each group the values rise with the
 * letter suffix but skip numbers. Every lowercase-suffixed value lies below every
 * uppercase-suffixed one.
 */
package app.resources.ids;

public abstract class AttrIds
{
	/**
	 * The 23 uppercase fields span 2130970005 to 2130970530 with gaps; for example, 2130970006 is
	 * followed by 2130970008.
	 */
	public static int attrIdA = 2130970005;
	public static int attrIdB = 2130970006;
	public static int attrIdC = 2130970008;
	public static int attrIdD = 2130970009;
	public static int attrIdE = 2130970010;
	public static int attrIdF = 2130970011;
	public static int attrIdG = 2130970012;
	public static int attrIdH = 2130970017;
	public static int attrIdI = 2130970018;
	public static int attrIdJ = 2130970020;
	public static int attrIdK = 2130970023;
	public static int attrIdL = 2130970061;
	public static int attrIdM = 2130970167;
	public static int attrIdN = 2130970285;
	public static int attrIdO = 2130970286;
	public static int attrIdP = 2130970287;
	public static int attrIdQ = 2130970326;
	public static int attrIdR = 2130970327;
	public static int attrIdS = 2130970328;
	public static int attrIdT = 2130970438;
	public static int attrIdU = 2130970468;
	public static int attrIdV = 2130970480;
	public static int attrIdW = 2130970530;
	/**
	 * The 26 lowercase fields span 2130968815 to 2130970002, so attrIdLowerZ ends three below
	 * attrIdA.
	 */
	public static int attrIdLowerA = 2130968815;
	public static int attrIdLowerB = 2130968889;
	public static int attrIdLowerC = 2130968891;
	public static int attrIdLowerD = 2130969005;
	public static int attrIdLowerE = 2130969035;
	public static int attrIdLowerF = 2130969076;
	public static int attrIdLowerG = 2130969077;
	public static int attrIdLowerH = 2130969079;
	public static int attrIdLowerI = 2130969095;
	public static int attrIdLowerJ = 2130969104;
	public static int attrIdLowerK = 2130969111;
	public static int attrIdLowerL = 2130969118;
	public static int attrIdLowerM = 2130969275;
	public static int attrIdLowerN = 2130969277;
	public static int attrIdLowerO = 2130969278;
	public static int attrIdLowerP = 2130969279;
	public static int attrIdLowerQ = 2130969282;
	public static int attrIdLowerR = 2130969623;
	public static int attrIdLowerS = 2130969624;
	public static int attrIdLowerT = 2130969924;
	public static int attrIdLowerU = 2130969925;
	public static int attrIdLowerV = 2130969938;
	public static int attrIdLowerW = 2130969944;
	public static int attrIdLowerX = 2130969946;
	public static int attrIdLowerY = 2130969960;
	public static int attrIdLowerZ = 2130970002;
}
