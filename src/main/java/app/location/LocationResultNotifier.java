package app.location;

import com.google.android.gms.location.LocationResult;

/**
 * Delivers one LocationResult to a listener. The stub argument is not kept.
 */
final class LocationResultNotifier implements d4.k_2.b_2 {

    final LocationResult result;

     LocationResultNotifier(LocationResultStub locationResultStub, LocationResult result) {
        this.result = result;
    }

    /**
     * A listener that is not an n_2 throws ClassCastException.
     */
    @Override
    public final void a(Object listener){
        ((com.google.android.gms.location.n_2) listener).onLocationResult(this.result);
    }

    @Override
    public final void b() {}
}
