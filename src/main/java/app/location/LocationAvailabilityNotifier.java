package app.location;

import com.google.android.gms.location.LocationAvailability;

final class LocationAvailabilityNotifier implements d4.k_2.b_2 {

    final LocationAvailability availability;

    LocationAvailabilityNotifier(LocationResultStub locationResultStub, LocationAvailability availability) {
        this.availability = availability;
    }

    /**
     * Only n_2 listeners can receive availability. Any other listener type throws
     * ClassCastException.
     */
    @Override
    public final void a(Object listener) {

        ((com.google.android.gms.location.n_2) listener).onLocationAvailability(this.availability);
    }
    @Override
    public final void b() {
    }
}
