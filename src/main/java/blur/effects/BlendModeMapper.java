/*
 * Converts an integer blend-mode code into the matching android.graphics.BlendMode constant by
 * comparing it against each value exposed by the BlendModeValue companion. The whole mapping is
 * one static method with no state, so it can be called from any thread.
 */
package blur.effects;

import android.graphics.BlendMode;

import graphics.BlendModeValue;

public abstract class BlendModeMapper {
    /**
     * Evaluates a chain of conditional expressions, testing the input with BlendModeValue.isSame
     * against each companion value in turn, and returns the platform constant paired with the
     * first match.
     */
    public static final BlendMode toBlendMode(int blendMode) {
        BlendModeValue.Companion companion = BlendModeValue.Companion;
        // The chain covers twenty-seven companion values. A code that matches none of them falls
        // through to SRC_IN instead of throwing, so an unknown input still yields a usable mode.
        // If two companion values ever compared equal, the earlier check in this chain would win.
        return BlendModeValue.isSame(blendMode, companion.clear()) ? BlendMode.CLEAR : BlendModeValue.isSame(blendMode, companion.color()) ? BlendMode.COLOR : BlendModeValue.isSame(blendMode, companion.colorBurn()) ? BlendMode.COLOR_BURN : BlendModeValue.isSame(blendMode, companion.colorDodge()) ? BlendMode.COLOR_DODGE : BlendModeValue.isSame(blendMode, companion.darken()) ? BlendMode.DARKEN : BlendModeValue.isSame(blendMode, companion.difference()) ? BlendMode.DIFFERENCE : BlendModeValue.isSame(blendMode, companion.dst()) ? BlendMode.DST : BlendModeValue.isSame(blendMode, companion.dstAtop()) ? BlendMode.DST_ATOP : BlendModeValue.isSame(blendMode, companion.dstIn()) ? BlendMode.DST_IN : BlendModeValue.isSame(blendMode, companion.dstOut()) ? BlendMode.DST_OUT : BlendModeValue.isSame(blendMode, companion.dstOver()) ? BlendMode.DST_OVER : BlendModeValue.isSame(blendMode, companion.exclusion()) ? BlendMode.EXCLUSION : BlendModeValue.isSame(blendMode, companion.hardLight()) ? BlendMode.HARD_LIGHT : BlendModeValue.isSame(blendMode, companion.hue()) ? BlendMode.HUE : BlendModeValue.isSame(blendMode, companion.lighten()) ? BlendMode.LIGHTEN : BlendModeValue.isSame(blendMode, companion.luminosity()) ? BlendMode.LUMINOSITY : BlendModeValue.isSame(blendMode, companion.modulate()) ? BlendMode.MODULATE : BlendModeValue.isSame(blendMode, companion.multiply()) ? BlendMode.MULTIPLY : BlendModeValue.isSame(blendMode, companion.overlay()) ? BlendMode.OVERLAY : BlendModeValue.isSame(blendMode, companion.saturation()) ? BlendMode.SATURATION : BlendModeValue.isSame(blendMode, companion.screen()) ? BlendMode.SCREEN : BlendModeValue.isSame(blendMode, companion.softLight()) ? BlendMode.SOFT_LIGHT : BlendModeValue.isSame(blendMode, companion.src()) ? BlendMode.SRC : BlendModeValue.isSame(blendMode, companion.srcAtop()) ? BlendMode.SRC_ATOP : BlendModeValue.isSame(blendMode, companion.srcIn()) ? BlendMode.SRC_IN : BlendModeValue.isSame(blendMode, companion.srcOut()) ? BlendMode.SRC_OUT : BlendModeValue.isSame(blendMode, companion.srcOver()) ? BlendMode.SRC_OVER : BlendMode.SRC_IN;
    }
}
