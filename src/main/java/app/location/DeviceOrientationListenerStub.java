package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.zzs;

final class DeviceOrientationListenerStub extends zzs {
    private ListenerHolder holder;

    DeviceOrientationListenerStub(ListenerHolder holder) {
        this.holder = holder;
    }

    final synchronized void release() {
        this.holder.clear();
    }

    /**
     * The holder is read under the lock and used after it is released, so no lock is held during
     * notifyListener().
     */
    @Override
    public final void zzd(DeviceOrientation orientation) {
        ListenerHolder holder;
        synchronized (this) {
            holder = this.holder;
        }
        holder.notifyListener(new DeviceOrientationNotifier(this, orientation));
    }

    /**
     * clear() is called on the old holder only when a different holder arrives. Passing the same
     * holder again changes nothing.
     */
    final synchronized void replaceHolder(ListenerHolder holder) {
        if (this.holder != holder) {
            this.holder.clear();
            this.holder = holder;
        }
    }
}
