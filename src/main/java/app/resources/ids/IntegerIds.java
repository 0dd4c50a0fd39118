/*
 * Holds 23 int IDs as public static, non-final fields, so reads happen at run time and the values
 * cannot be switch case labels.
 */
package app.resources.ids;

public abstract class IntegerIds
{
	/**
	 * Values rise with the letter from 2131558435 to 2131558589 in small consecutive runs, such as
	 * integerIdR to integerIdU (2131558582 to 2131558585).
	 */
	public static int integerIdA = 2131558435;
	public static int integerIdB = 2131558436;
	public static int integerIdC = 2131558437;
	public static int integerIdD = 2131558446;
	public static int integerIdE = 2131558447;
	public static int integerIdF = 2131558448;
	public static int integerIdG = 2131558550;
	public static int integerIdH = 2131558551;
	public static int integerIdI = 2131558552;
	public static int integerIdJ = 2131558554;
	public static int integerIdK = 2131558555;
	public static int integerIdL = 2131558556;
	public static int integerIdM = 2131558573;
	public static int integerIdN = 2131558574;
	public static int integerIdO = 2131558575;
	public static int integerIdP = 2131558577;
	public static int integerIdQ = 2131558579;
	public static int integerIdR = 2131558582;
	public static int integerIdS = 2131558583;
	public static int integerIdT = 2131558584;
	public static int integerIdU = 2131558585;
	public static int integerIdV = 2131558588;
	public static int integerIdW = 2131558589;
}
