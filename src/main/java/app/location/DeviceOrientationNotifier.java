/*
 * Carries one orientation reading to a listener through a ListenerHolder;
 * DeviceOrientationListenerStub.zzd builds one per reading and passes it to the holder's
 * notifyListener.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.DeviceOrientationListener;

final class DeviceOrientationNotifier implements ListenerHolder.Notifier {
    final DeviceOrientation orientation;

    /**
     * The stub argument is ignored; only orientation is stored.
     */
    DeviceOrientationNotifier(DeviceOrientationListenerStub stub, DeviceOrientation orientation) {
        this.orientation = orientation;
    }

    /**
     * The holder passes its listener here; a listener that is not a DeviceOrientationListener
     * makes the cast throw ClassCastException.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((DeviceOrientationListener) listener).onDeviceOrientationChanged(this.orientation);
    }

    /**
     * A failed delivery is ignored.
     */
    @Override
    public final void onNotifyListenerFailed() {
    }
}
