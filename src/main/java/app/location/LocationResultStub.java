package app.location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Every callback fetches the current holder from the provider at call time. After replaceHolder
 * swaps the holder, the new one receives later events.
 */
final class LocationResultStub  extends com.google.android.gms.location.d0_2 {
    private final ListenerHolderProvider holder;

    LocationResultStub(ListenerHolderProvider listenerHolder) {
        this.holder = listenerHolder;
    }

    @Override
    public final void D0(LocationAvailability availability) {
        getHolder().getHolder().c(new LocationAvailabilityNotifier(this, availability));
    }

    @Override
    public final void P(LocationResult result) {
        getHolder().getHolder().c(new LocationResultNotifier(this, result));
    }

    final ListenerHolderProvider getHolder() {
        return this.holder;
    }

    final void release() {
        getHolder().getHolder().a();
    }

    @Override
    public final void g() {
      getHolder().getHolder().c(new ConnectionNotifier(this));
    }

    /**
     * Returns this so the call can be chained. setHolder calls a() on the old holder only if the
     * new one differs.
     */
    final LocationResultStub replaceHolder(d4.k_2 newHolder) {
        getHolder().setHolder(newHolder);
        return this;
    }


   }
