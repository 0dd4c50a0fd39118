/*
 * Turns incoming results, availability changes and a completion call into notifiers. Each is
 * posted through the holder that the provider returns at that moment, so swapping the provider's
 * holder redirects later deliveries.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzv;

final class LocationResultStub  extends zzv {
    private final ListenerHolderProvider holder;

    LocationResultStub(ListenerHolderProvider listenerHolder) {
        this.holder = listenerHolder;
    }

    @Override
    public final void zze(LocationAvailability availability) {
        // The holder is looked up on every call, not cached. A holder set by replaceHolder
        // therefore receives the very next update.
        getHolder().getHolder().notifyListener(new LocationAvailabilityNotifier(this, availability));
    }

    @Override
    public final void zzd(LocationResult result) {
        getHolder().getHolder().notifyListener(new LocationResultNotifier(this, result));
    }

    final ListenerHolderProvider getHolder() {
        return this.holder;
    }

    final void release() {
        // Clears the current holder directly, unlike zzf, which goes through the provider's own
        // release.
        getHolder().getHolder().clear();
    }

    @Override
    public final void zzf() {
      getHolder().getHolder().notifyListener(new ConnectionNotifier(this));
    }

    /**
     * Returns this so the call can be chained. setHolder calls clear() on the old holder only if the
     * new one differs.
     */
    final LocationResultStub replaceHolder(ListenerHolder newHolder) {
        getHolder().setHolder(newHolder);
        return this;
    }


   }
