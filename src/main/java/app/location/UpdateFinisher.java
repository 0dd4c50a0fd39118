/*
 * Notifier posted by LocationChangeStub.zze. On delivery it releases the stub's holder provider
 * instead of calling the listener.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

final class UpdateFinisher implements ListenerHolder.Notifier {
    final LocationChangeStub owner;

   UpdateFinisher(LocationChangeStub locationChangeStub) {
        this.owner = locationChangeStub;
    }

    @Override
    public final void notifyListener(Object listener) {
        // The cast throws unless the listener is a LocationListener, and release is then never
        // reached.
        LocationListener locationListener = (LocationListener) listener;
        owner.getHolder().release();
    }

    @Override
    public final void onNotifyListenerFailed() {}
}
