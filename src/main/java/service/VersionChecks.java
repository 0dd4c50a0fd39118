package service;

import android.os.Build;

abstract class VersionChecks {

    /** Return true if the device has API level 33 or later. */
    static boolean isAtLeastTiramisu() {
        // Checked against the running device, not the SDK compiled against.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
