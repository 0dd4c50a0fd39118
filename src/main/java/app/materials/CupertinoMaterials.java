package app.materials;

import L.f_2;

import O.Composer;
import O.ComposerKt;

import R0.h_2;

import dev.chrisbanes.haze.e_2;
import dev.chrisbanes.haze.g_2;

import h0.d0_2;
import h0.x0_2;

import ib.u_2;

import java.util.List;

public final class CupertinoMaterials {
   public static final int NO_FLAGS = 0;
   /**
    * The constructor is private, so this is the only instance.
    */
   public static final CupertinoMaterials INSTANCE = new CupertinoMaterials();

   private CupertinoMaterials() {
   }

   // Bit 1 of $default: backgroundColor comes from the theme; bit 2: isDarkContent follows its luminance.
   private final e_2 hazeMaterial(long backgroundColor, boolean isDarkContent, long tintLightContent, long tintDarkContent, long tintSecondaryLightContent, long tintSecondaryDarkContent, Composer $composer, int $changed, int $default) {
      boolean useDark;
      if (($default & 1) != 0) {
         backgroundColor = f_2.a.a($composer, f_2.b).b();
      }

      if (($default & 2) != 0) {
         // Only a result below 0.5 selects dark content. Exactly 0.5 selects light content.
         if (x0_2.f(backgroundColor) < 0.5F) {
            useDark = true;
         } else {
            useDark = false;
         }
      } else {
         useDark = isDarkContent;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1090518026, $changed, -1, "dev.chrisbanes.haze.materials.CupertinoMaterials.hazeMaterial (CupertinoMaterials.kt:101)");
      }

      float blurRadius = h_2.n(24);
      // This background always comes from the theme. The backgroundColor parameter only influences
      // the light or dark choice above.
      long themeBackground = f_2.a.a($composer, f_2.b).b();
      Object tintStatic = g_2.d;
      long primaryTint;
      // Dark content switches both tints to their Secondary variants and changes the blend mode.
      if (useDark) {
         primaryTint = tintSecondaryLightContent;
      } else {
         primaryTint = tintLightContent;
      }

      d0_2.a_2 blendModes = d0_2.a;
      int blendMode;
      if (useDark) {
         blendMode = blendModes.s();
      } else {
         blendMode = blendModes.d();
      }

      // In the second tint, 0 followed by mask 2 follows the same default-mask convention as
      // $default.
      List tints = u_2.o(new g_2[]{new g_2(primaryTint, blendMode, null), new g_2(useDark ? tintSecondaryDarkContent : tintDarkContent, 0, 2, null)});
      // Mask 24 (8 + 16) marks the fourth and fifth arguments, 0.0F and null, as defaulted.
      e_2 material = new e_2(themeBackground, tints, blurRadius, 0.0F, null, 24, null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return material;
   }

   public final e_2 thin(long backgroundColor, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      if (($default & 1) != 0) {
         backgroundColor = f_2.a.a($composer, f_2.b).b();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1683386944, $changed, -1, "dev.chrisbanes.haze.materials.CupertinoMaterials.thin (CupertinoMaterials.kt:51)");
      }

      // Mask 2 sets bit 2 only, so the false passed as isDarkContent is ignored and the choice
      // follows luminance. In $changed, 14 keeps bits 1 to 3, and 3670016 keeps bits 19 to 21,
      // which take $dirty's bits 4 to 6 shifted up by 15.
      e_2 material = this.hazeMaterial(backgroundColor, false, x0_2.d(4281545523L), ColorUtils.withAlpha(10921638, 0.7F), x0_2.d(4288453788L), ColorUtils.withAlpha(2434341, 0.7F), $composer, $dirty & 14 | 24960 | $dirty << 15 & 3670016, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return material;
   }
}
