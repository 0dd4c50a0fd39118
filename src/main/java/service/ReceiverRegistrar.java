package service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public abstract class ReceiverRegistrar extends ContextCompat
{

    /**
     * Registers an exported BroadcastReceiver, passing the export flag on API 33 and later.
     *
     * @return The first sticky intent found that matches {@code filter}, or null if there isn't one.
     */
    public static Intent registerReceiverCompat(
            final Context context,
            final BroadcastReceiver receiver,
            final IntentFilter filter)
    {
        // RECEIVER_EXPORTED exists only from API 33; below it, runtime-registered receivers are
        // exported without any flag.
        if (VersionChecks.isAtLeastTiramisu())
        {
            return context.registerReceiver(
                    receiver,
                    filter,
                    VersionChecks.isAtLeastTiramisu()
                            ? Context.RECEIVER_EXPORTED
                            : 0);
        }
        else
        {
            // Also returns the matching sticky intent, or null when none exists.
            return context.registerReceiver(
                    receiver, filter);
        }
    }
}
