/*
 * Notifier built by LocationResultStub.zzf. It gives the listener no data and instead calls
 * release on the stub's holder provider.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

final class ConnectionNotifier implements ListenerHolder.Notifier {
    final LocationResultStub owner;

    ConnectionNotifier(LocationResultStub locationResultStub) {
        this.owner = locationResultStub;
    }

    @Override
    public final void notifyListener(Object listener) {
        LocationCallback callback = (LocationCallback) listener;
        // The cast above throws for a listener that is not a LocationCallback, so release is then
        // skipped.
        owner.getHolder().release();
    }
    @Override
    public final void onNotifyListenerFailed() {
    }
}
