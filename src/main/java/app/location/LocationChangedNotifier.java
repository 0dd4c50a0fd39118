package app.location;

import android.location.Location;

final class LocationChangedNotifier implements d4.k_2.b_2 {

    final Location location;

     LocationChangedNotifier(LocationChangeStub locationChangeStub, Location location) {
        this.location = location;
    }

    /**
     * Casts the listener to o_2. Only the Location is kept; the stub argument is dropped.
     */
    @Override
    public final void a(Object listener){
        ((com.google.android.gms.location.o_2) listener).onLocationChanged(this.location);
    }

    @Override
    public final void b() {}
}
