/*
 * Holds view ID ints as public static, non-final fields. Two take their values from the generated
 * R.id class and the rest are fixed literals. Because the fields are not final, reads happen at
 * run time, switch statements cannot use them as case labels, and any code may reassign them.
 */
package app.resources.ids;

import pl.renbelio.guide.R;

public abstract class ViewIds
{
	/**
	 * Reading R.id keeps these two fields equal to whatever the generated resource class holds,
	 * instead of fixed numbers.
	 */
	public static int bottomSheet = R.id.design_bottom_sheet;
	public static int coordinator = R.id.coordinator;
	/**
	 * The 21 uppercase fields run from 2131362395 to 2131362741, rising with the letter.
	 */
	public static int viewIdA = 2131362395;
	public static int viewIdB = 2131362396;
	public static int viewIdC = 2131362397;
	public static int viewIdD = 2131362400;
	public static int viewIdE = 2131362401;
	public static int viewIdF = 2131362407;
	public static int viewIdG = 2131362409;
	public static int viewIdH = 2131362413;
	public static int viewIdI = 2131362596;
	public static int viewIdJ = 2131362616;
	public static int viewIdK = 2131362617;
	public static int viewIdL = 2131362694;
	public static int viewIdM = 2131362695;
	public static int viewIdN = 2131362697;
	public static int viewIdO = 2131362698;
	public static int viewIdP = 2131362699;
	public static int viewIdQ = 2131362700;
	public static int viewIdR = 2131362701;
	public static int viewIdS = 2131362702;
	public static int viewIdT = 2131362720;
	public static int viewIdU = 2131362741;
	/**
	 * The 26 lowercase fields run from 2131362017 to 2131362394; viewIdLowerZ is one below
	 * viewIdA.
	 */
	public static int viewIdLowerA = 2131362017;
	public static int viewIdLowerB = 2131362030;
	public static int viewIdLowerC = 2131362033;
	public static int viewIdLowerD = 2131362047;
	public static int viewIdLowerE = 2131362050;
	public static int viewIdLowerF = 2131362059;
	public static int viewIdLowerG = 2131362089;
	public static int viewIdLowerH = 2131362091;
	public static int viewIdLowerI = 2131362092;
	public static int viewIdLowerJ = 2131362239;
	public static int viewIdLowerK = 2131362287;
	public static int viewIdLowerL = 2131362354;
	public static int viewIdLowerM = 2131362355;
	public static int viewIdLowerN = 2131362356;
	public static int viewIdLowerO = 2131362359;
	public static int viewIdLowerP = 2131362361;
	public static int viewIdLowerQ = 2131362362;
	public static int viewIdLowerR = 2131362364;
	public static int viewIdLowerS = 2131362371;
	public static int viewIdLowerT = 2131362385;
	public static int viewIdLowerU = 2131362387;
	public static int viewIdLowerV = 2131362388;
	public static int viewIdLowerW = 2131362389;
	public static int viewIdLowerX = 2131362390;
	public static int viewIdLowerY = 2131362393;
	public static int viewIdLowerZ = 2131362394;
}
