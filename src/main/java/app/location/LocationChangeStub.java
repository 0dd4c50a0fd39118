package app.location;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.zzy;

final class LocationChangeStub extends zzy {

    private final ListenerHolderProvider holder;
    LocationChangeStub(ListenerHolderProvider holder) {
        this.holder = holder;
    }

    /**
     * Completion releases the provider through the holder fetched at call time. zzd delivers each
     * Location through the holder in the same way.
     */
    @Override
    public final void zze() {
       getHolder().getHolder().notifyListener(new UpdateFinisher(this));

    }

    @Override
    public final  void zzd(Location location) {
            getHolder().getHolder().notifyListener(new LocationChangedNotifier(this, location));
    }

    final ListenerHolderProvider getHolder() {
        return this.holder;
    }

    final void release() {
       getHolder().getHolder().clear();
    }

    final LocationChangeStub replaceHolder(ListenerHolder newHolder) {
        getHolder().setHolder(newHolder);
        return this;
    }
}
