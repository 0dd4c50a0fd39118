package app.location;

import android.location.Location;

final class LocationChangeStub extends com.google.android.gms.location.g0_2 {

    private final ListenerHolderProvider holder;
    LocationChangeStub(ListenerHolderProvider holder) {
        this.holder = holder;
    }

    /**
     * Completion releases the provider through the holder fetched at call time. H delivers each
     * Location through the holder in the same way.
     */
    @Override
    public final void f() {
       getHolder().getHolder().c(new UpdateFinisher(this));

    }

    @Override
    public final  void H(Location location) {
            getHolder().getHolder().c(new LocationChangedNotifier(this, location));
    }

    final ListenerHolderProvider getHolder() {
        return this.holder;
    }

    final void release() {
       getHolder().getHolder().a();
    }

    final LocationChangeStub replaceHolder(d4.k_2 newHolder) {
        getHolder().setHolder(newHolder);
        return this;
    }
}
