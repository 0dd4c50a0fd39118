package app.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

final class RequestUpdatesOperation extends  LocationApiOperation {
    final d4.k_2 listenerHolder;
    final LocationRequest locationRequest;

     RequestUpdatesOperation(FusedLocationProviderImpl fusedLocationProviderImpl, GoogleApiClient locationClient, d4.k_2 listener, LocationRequest locationRequest) {
        super(locationClient);
        listenerHolder = listener;
        this.locationRequest = locationRequest;
    }

    /**
     * Each run makes a new task source, and TaskResultForwarder carries its outcome back to this
     * operation. The holder is wrapped in a new ListenerHolderImpl for every request.
     */
    @Override
    protected final void q(com.google.android.gms.common.api.a_2.b_2 b) {
        F4.l_2 taskSource = new F4.l_2();
        taskSource.a().addOnCompleteListener(new TaskResultForwarder(this));
        ((LocationServiceClient)b).requestLocationUpdates(new ListenerHolderImpl(listenerHolder), locationRequest, taskSource);
    }

}
