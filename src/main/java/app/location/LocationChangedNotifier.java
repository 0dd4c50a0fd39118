package app.location;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

final class LocationChangedNotifier implements ListenerHolder.Notifier {

    final Location location;

     LocationChangedNotifier(LocationChangeStub locationChangeStub, Location location) {
        this.location = location;
    }

    /**
     * Casts the listener to LocationListener. Only the Location is kept; the stub argument is dropped.
     */
    @Override
    public final void notifyListener(Object listener){
        ((LocationListener) listener).onLocationChanged(this.location);
    }

    @Override
    public final void onNotifyListenerFailed() {}
}
