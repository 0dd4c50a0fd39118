/*
 * Holds a public, mutable static tag string.
 */
package ui.fragment;

public abstract class FirstTag {
    public static String TAG = "Ed.d";
}
