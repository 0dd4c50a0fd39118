/*
 * Operation that registers for location updates. doExecute sends the listener holder, wrapped in a
 * ListenerHolderImpl, and the request to the client, and the operation's result follows the
 * outcome of the task source.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RequestUpdatesOperation extends  LocationApiOperation {
    final ListenerHolder listenerHolder;
    final LocationRequest locationRequest;

     RequestUpdatesOperation(FusedLocationProviderImpl fusedLocationProviderImpl, GoogleApiClient locationClient, ListenerHolder listener, LocationRequest locationRequest) {
        super(locationClient);
        listenerHolder = listener;
        this.locationRequest = locationRequest;
    }

    @Override
    protected final void doExecute(Api.AnyClient client) throws RemoteException {
        // A new source is made for each execution, and its forwarder is attached before the client
        // call. This operation receives any kind of completion. The wrapper's release does
        // nothing.
        TaskCompletionSource taskSource = new TaskCompletionSource();
        taskSource.getTask().addOnCompleteListener(new TaskResultForwarder(this));
        ((zzdz) client).zzs(new ListenerHolderImpl(listenerHolder), locationRequest, taskSource);
    }

}
