/*
 * Replaces the alpha byte of a packed ARGB int; alpha 128 on 0xFF112233 gives 0x80112233.
 */
package ui.color;

public abstract class ColorUtils {

    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

}
