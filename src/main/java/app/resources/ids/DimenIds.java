/*
 * Holds int IDs as public static, non-final fields, so reads happen at run time, the values cannot
 * be switch case labels, and any code may reassign them. Within each group the values rise with
 * the letter suffix.
 */
package app.resources.ids;

public abstract class DimenIds
{
	/**
	 * The 25 uppercase fields run from 2131165909 to 2131166104 and are consecutive only in short
	 * runs, such as dimenIdL to dimenIdP (2131165984 to 2131165988).
	 */
	public static int dimenIdA = 2131165909;
	public static int dimenIdB = 2131165910;
	public static int dimenIdC = 2131165911;
	public static int dimenIdD = 2131165915;
	public static int dimenIdE = 2131165916;
	public static int dimenIdF = 2131165963;
	public static int dimenIdG = 2131165964;
	public static int dimenIdH = 2131165966;
	public static int dimenIdI = 2131165970;
	public static int dimenIdJ = 2131165971;
	public static int dimenIdK = 2131165972;
	public static int dimenIdL = 2131165984;
	public static int dimenIdM = 2131165985;
	public static int dimenIdN = 2131165986;
	public static int dimenIdO = 2131165987;
	public static int dimenIdP = 2131165988;
	public static int dimenIdQ = 2131166010;
	public static int dimenIdR = 2131166012;
	public static int dimenIdS = 2131166041;
	public static int dimenIdT = 2131166075;
	public static int dimenIdU = 2131166088;
	public static int dimenIdV = 2131166101;
	public static int dimenIdW = 2131166102;
	public static int dimenIdX = 2131166103;
	public static int dimenIdY = 2131166104;
	/**
	 * The 26 lowercase fields run from 2131165354 to 2131165908; dimenIdLowerZ is one below
	 * dimenIdA, so the two groups meet with no gap.
	 */
	public static int dimenIdLowerA = 2131165354;
	public static int dimenIdLowerB = 2131165364;
	public static int dimenIdLowerC = 2131165379;
	public static int dimenIdLowerD = 2131165380;
	public static int dimenIdLowerE = 2131165386;
	public static int dimenIdLowerF = 2131165452;
	public static int dimenIdLowerG = 2131165453;
	public static int dimenIdLowerH = 2131165456;
	public static int dimenIdLowerI = 2131165457;
	public static int dimenIdLowerJ = 2131165458;
	public static int dimenIdLowerK = 2131165517;
	public static int dimenIdLowerL = 2131165519;
	public static int dimenIdLowerM = 2131165521;
	public static int dimenIdLowerN = 2131165522;
	public static int dimenIdLowerO = 2131165613;
	public static int dimenIdLowerP = 2131165886;
	public static int dimenIdLowerQ = 2131165887;
	public static int dimenIdLowerR = 2131165888;
	public static int dimenIdLowerS = 2131165894;
	public static int dimenIdLowerT = 2131165902;
	public static int dimenIdLowerU = 2131165903;
	public static int dimenIdLowerV = 2131165904;
	public static int dimenIdLowerW = 2131165905;
	public static int dimenIdLowerX = 2131165906;
	public static int dimenIdLowerY = 2131165907;
	public static int dimenIdLowerZ = 2131165908;
}
