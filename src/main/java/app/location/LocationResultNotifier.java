/*
 * Hands one LocationResult to a LocationCallback's onLocationResult. LocationResultStub.zzd builds
 * one for each result it receives.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

final class LocationResultNotifier implements ListenerHolder.Notifier {

    final LocationResult result;

     /**
      * Only the result is kept, and the stub argument goes unused.
      */
     LocationResultNotifier(LocationResultStub locationResultStub, LocationResult result) {
        this.result = result;
    }

    /**
     * A listener that is not a LocationCallback throws ClassCastException.
     */
    @Override
    public final void notifyListener(Object listener){
        ((LocationCallback) listener).onLocationResult(this.result);
    }

    /**
     * Nothing is done when the holder cannot deliver.
     */
    @Override
    public final void onNotifyListenerFailed() {}
}
