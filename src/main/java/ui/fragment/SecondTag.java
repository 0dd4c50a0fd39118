/*
 * Holds a public, mutable static tag string.
 */
package ui.fragment;

public abstract class SecondTag {
    public static String TAG = "Ed.d";
}
