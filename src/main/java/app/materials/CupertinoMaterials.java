/*
 * Builds Haze blur styles from the current Material colour scheme. thin feeds fixed tint colours
 * into the shared hazeMaterial builder. Each method takes the Compose composer plus $changed and
 * $default bit masks, and a set bit in $default replaces an omitted argument with a theme-derived
 * default. Both read MaterialTheme through the composer, so they can only be called during
 * composition. When Compose tracing is active, each body is wrapped in a start and an end trace
 * event.
 */
package app.materials;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.ColorKt;

import dev.chrisbanes.haze.HazeStyle;
import dev.chrisbanes.haze.HazeTint;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CupertinoMaterials {
   public static final int NO_FLAGS = 0;
   /**
    * Shared instance; the private constructor stops other classes from creating more.
    */
   public static final CupertinoMaterials INSTANCE = new CupertinoMaterials();

   private CupertinoMaterials() {
   }

   // Bit 1 of $default: backgroundColor comes from the theme; bit 2: isDarkContent follows its luminance.
   private final HazeStyle hazeMaterial(long backgroundColor, boolean isDarkContent, long tintLightContent, long tintDarkContent, long tintSecondaryLightContent, long tintSecondaryDarkContent, Composer $composer, int $changed, int $default) {
      boolean useDark;
      if (($default & 1) != 0) {
         backgroundColor = ColorSchemeKt.fromToken(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), ColorSchemeKeyTokens.Surface);
      }

      if (($default & 2) != 0) {
         // Luminance below 0.5 counts as dark, so a black background (0.0) gives dark content and
         // white (1.0) gives light content.
         if (android.graphics.Color.luminance(backgroundColor) < 0.5F) {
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

      // The blur radius is fixed for every style this method builds.
      float blurRadius = 24.0F;
      // The style's own background is the theme Surface colour read here, whatever backgroundColor
      // holds; backgroundColor only steers the light-or-dark choice above.
      long themeBackground = ColorSchemeKt.fromToken(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), ColorSchemeKeyTokens.Surface);
      long primaryTint;
      // Dark content gets tintSecondaryLightContent first and tintSecondaryDarkContent second,
      // while light content gets tintLightContent and then tintDarkContent.
      if (useDark) {
         primaryTint = tintSecondaryLightContent;
      } else {
         primaryTint = tintLightContent;
      }

      // Compose's BlendMode values are android.graphics.BlendMode's ordinals.
      int blendMode;
      // Overlay is used for dark content and colour dodge for light content.
      if (useDark) {
         blendMode = android.graphics.BlendMode.OVERLAY.ordinal();
      } else {
         blendMode = android.graphics.BlendMode.COLOR_DODGE.ordinal();
      }

      // The second tint takes HazeTint's default blend mode, SrcOver.
      List tints = CollectionsKt.listOf(new HazeTint[]{HazeTint.of(primaryTint, blendMode), HazeTint.of(useDark ? tintSecondaryDarkContent : tintDarkContent, android.graphics.BlendMode.SRC_OVER.ordinal())});
      // Combines the two tints, in list order, over the Surface background with blur radius 24.
      HazeStyle material = HazeStyle.of(themeBackground, tints, blurRadius);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return material;
   }

   public final HazeStyle thin(long backgroundColor, Composer $composer, int $changed, int $default) {
      // $dirty starts as the caller's change bits and is only read when they are forwarded to
      // hazeMaterial.
      int $dirty = $changed;
      if (($default & 1) != 0) {
         backgroundColor = ColorSchemeKt.fromToken(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), ColorSchemeKeyTokens.Surface);
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1683386944, $changed, -1, "dev.chrisbanes.haze.materials.CupertinoMaterials.thin (CupertinoMaterials.kt:51)");
      }

      // Passing $default 2 makes hazeMaterial ignore the false given for isDarkContent and derive
      // it from the background's luminance instead. The $changed mask keeps thin's bits for
      // backgroundColor (& 14), adds fixed bits for the constant arguments, and shifts thin's bits
      // 4 to 6 up by 15 places into bits 19 to 21.
      HazeStyle material = this.hazeMaterial(backgroundColor, false, ColorKt.Color(4281545523L), ColorUtils.withAlpha(10921638, 0.7F), ColorKt.Color(4288453788L), ColorUtils.withAlpha(2434341, 0.7F), $composer, $dirty & 14 | 24960 | $dirty << 15 & 3670016, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return material;
   }
}
