/*
 * Singleton holding blur defaults: support is decided by an API level 32 check, and a default size
 * of 20 dp is computed once when the class loads.
 */
package blur.effects;

import androidx.compose.ui.unit.DpKt;

public final class BlurDefaults {
    public static final BlurDefaults INSTANCE = new BlurDefaults();
    private static final float defaultSize = DpKt.getDp(20);

    private BlurDefaults() {
    }

    /**
     * Delegates to VersionUtils, so this is true only on API level 32 or newer.
     */
    public final boolean isBlurSupported() {
        return VersionUtils.isSdkAtLeast32();
    }

    public final float getDefaultSize() {
        return defaultSize;
    }
}
