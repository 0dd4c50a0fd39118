package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.DeviceOrientationListener;

final class DeviceOrientationNotifier implements ListenerHolder.Notifier {
    final DeviceOrientation callback;

    /**
     * The stub argument is ignored; only callback is stored.
     */
    DeviceOrientationNotifier(DeviceOrientationListenerStub stub, DeviceOrientation callback) {
        this.callback = callback;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((DeviceOrientationListener) listener).onDeviceOrientationChanged(this.callback);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
