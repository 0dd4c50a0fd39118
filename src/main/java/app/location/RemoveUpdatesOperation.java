package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationListener;

final class RemoveUpdatesOperation extends LocationApiOperation {

    final LocationListener listener;
    RemoveUpdatesOperation(FusedLocationProviderImpl fusedLocationProviderImpl, GoogleApiClient locationClient, LocationListener listener) {
        super(locationClient);
        this.listener = listener;
    }

    /**
     * The listener is passed with LocationListener's simple class name, the same name used when registering it.
     * The removal's task outcome completes this operation.
     */
    @Override
    protected final void doExecute(Api.AnyClient client) throws RemoteException {
        ((zzdz) client).zzv(ListenerHolders.createListenerKey(listener,LocationListener.class.getSimpleName()),true, FusedLocationProviderImpl.createTaskSource(this));
    }
}
