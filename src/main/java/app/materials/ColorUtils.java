package app.materials;

import h0.v0_2;
import h0.x0_2;

/**
 * Has only static members and cannot be instantiated directly.
 */
public abstract class ColorUtils {
   // Copies the colour with only its alpha replaced.
   private static final long applyAlpha(int color, float alpha) {
      return v0_2.k(x0_2.b(color), alpha, 0.0F, 0.0F, 0.0F, 14, null);
   }

   /**
    * thin passes 0.7F for both of its alpha-adjusted tints.
    */
   public static final long withAlpha(int color, float alpha) {
      return applyAlpha(color, alpha);
   }
}
