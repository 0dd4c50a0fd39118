/*
 * Carries one LocationAvailability value to a LocationCallback. LocationResultStub.zze creates one
 * for each availability update and hands it to its current holder.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {

    final LocationAvailability availability;

    /**
     * The stub argument is not stored; only the availability is kept.
     */
    LocationAvailabilityNotifier(LocationResultStub locationResultStub, LocationAvailability availability) {
        this.availability = availability;
    }

    /**
     * Only LocationCallback listeners can receive availability. Any other listener type throws
     * ClassCastException.
     */
    @Override
    public final void notifyListener(Object listener) {

        ((LocationCallback) listener).onLocationAvailability(this.availability);
    }
    /**
     * A failed delivery is ignored.
     */
    @Override
    public final void onNotifyListenerFailed() {
    }
}
