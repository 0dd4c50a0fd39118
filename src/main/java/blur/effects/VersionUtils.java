/*
 * Reports whether the device runs Android API level 32 or newer.
 */
package blur.effects;

import android.os.Build;

public abstract class VersionUtils {
    public static final boolean isSdkAtLeast32() {
        return Build.VERSION.SDK_INT >= 32;
    }
}
