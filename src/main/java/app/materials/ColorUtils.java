/*
 * Converts an Android ARGB int into a Compose colour value after replacing its alpha with a 0 to 1
 * fraction scaled to 0 to 255.
 */
package app.materials;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorUtils {
   // Copies the colour with only its alpha replaced.
   private static final long applyAlpha(int color, float alpha) {
      // An alpha of 0.5 scales to Math.round(127.5) = 128 out of 255.
      return ColorKt.Color(androidx.core.graphics.ColorUtils.setAlphaComponent(color, Math.round(alpha * 255)));
   }

   public static final long withAlpha(int color, float alpha) {
      return applyAlpha(color, alpha);
   }
}
