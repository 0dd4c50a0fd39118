/*
 * Holds 18 int IDs as public static, non-final fields, so they are read at run time, cannot be
 * switch case labels, and can be reassigned by any code.
 */
package app.resources.ids;

public abstract class TextAppearanceIds
{
	/**
	 * Values rise with the letter from 2132017444 to 2132018429; only the pairs F and G, M and N,
	 * and O and P hold adjacent numbers.
	 */
	public static int textAppearanceIdA = 2132017444;
	public static int textAppearanceIdB = 2132017711;
	public static int textAppearanceIdC = 2132017857;
	public static int textAppearanceIdD = 2132018061;
	public static int textAppearanceIdE = 2132018128;
	public static int textAppearanceIdF = 2132018135;
	public static int textAppearanceIdG = 2132018136;
	public static int textAppearanceIdH = 2132018278;
	public static int textAppearanceIdI = 2132018321;
	public static int textAppearanceIdJ = 2132018329;
	public static int textAppearanceIdK = 2132018341;
	public static int textAppearanceIdL = 2132018343;
	public static int textAppearanceIdM = 2132018353;
	public static int textAppearanceIdN = 2132018354;
	public static int textAppearanceIdO = 2132018361;
	public static int textAppearanceIdP = 2132018362;
	public static int textAppearanceIdQ = 2132018421;
	public static int textAppearanceIdR = 2132018429;
}
