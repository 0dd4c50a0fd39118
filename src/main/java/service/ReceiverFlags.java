package service;

import android.app.PendingIntent;
import android.os.Build;

public abstract class ReceiverFlags {
    /** {@link PendingIntent#FLAG_MUTABLE} on API 31 and later, else no flag. */
    public static final int   receiverFlags =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.FLAG_MUTABLE
                    : 0;

}
