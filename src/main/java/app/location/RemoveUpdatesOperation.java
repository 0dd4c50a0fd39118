package app.location;

import com.google.android.gms.common.api.GoogleApiClient;

final class RemoveUpdatesOperation extends LocationApiOperation {

    final com.google.android.gms.location.o_2 listener;
    RemoveUpdatesOperation(FusedLocationProviderImpl fusedLocationProviderImpl, GoogleApiClient locationClient, com.google.android.gms.location.o_2 listener) {
        super(locationClient);
        this.listener = listener;
    }

    /**
     * The listener is passed with o_2's simple class name, the same name used when registering it.
     * The removal's task outcome completes this operation.
     */
    @Override
    protected final void q(com.google.android.gms.common.api.a_2.b_2 b2) {
        ((LocationServiceClient) b2).removeLocationUpdates(d4.l_2.c(listener,com.google.android.gms.location.o_2.class.getSimpleName()),true, FusedLocationProviderImpl.createTaskSource(this));
    }
}
