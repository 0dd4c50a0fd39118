/*
 * Holds 23 int IDs as public static, non-final fields, so they are read at run time, cannot be
 * switch case labels, and can be reassigned by any code.
 */
package app.resources.ids;

public abstract class StyleIds
{
	/**
	 * Values rise with the letter from 2131951678 to 2131952134; styleIdB to styleIdE and styleIdH
	 * to styleIdK are consecutive runs.
	 */
	public static int styleIdA = 2131951678;
	public static int styleIdB = 2131951690;
	public static int styleIdC = 2131951691;
	public static int styleIdD = 2131951692;
	public static int styleIdE = 2131951693;
	public static int styleIdF = 2131951734;
	public static int styleIdG = 2131951805;
	public static int styleIdH = 2131952029;
	public static int styleIdI = 2131952030;
	public static int styleIdJ = 2131952031;
	public static int styleIdK = 2131952032;
	public static int styleIdL = 2131952045;
	public static int styleIdM = 2131952046;
	public static int styleIdN = 2131952051;
	public static int styleIdO = 2131952052;
	public static int styleIdP = 2131952060;
	public static int styleIdQ = 2131952067;
	public static int styleIdR = 2131952068;
	public static int styleIdS = 2131952069;
	public static int styleIdT = 2131952070;
	public static int styleIdU = 2131952071;
	public static int styleIdV = 2131952097;
	public static int styleIdW = 2131952134;
}
