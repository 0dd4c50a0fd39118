package app.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class FusedLocationProviderImpl implements com.google.android.gms.location.k_2{

    // Creates a task source whose completion is forwarded to the given result holder.
    static F4.l_2 createTaskSource(d4.d_2 resultHolder) {
        F4.l_2 taskSource = new F4.l_2();
        taskSource.a().addOnCompleteListener(new TaskResultForwarder(resultHolder));
        return taskSource;
    }

    /**
     * Waits up to 30 seconds for one current location. Returns null if sending throws, if the wait
     * reports false, or if the task fails, because locationRef then stays empty.
     */
    @Override
    public final Location a(GoogleApiClient googleApiClient){
        boolean valid =!(googleApiClient == null);
        e4.r_2.b(valid, ("GoogleApiClient parameter is required."));

        LocationServiceClient client = (LocationServiceClient) googleApiClient.g(FusedLocationApiClient.clientKey);

        AtomicReference<Location> locationRef = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        F4.l_2 taskSource = new F4.l_2();

        try {
            // If this call throws, null is returned before any listener is attached.
            client.getCurrentLocation(new com.google.android.gms.location.m_2.a_2().a(),taskSource);
        } catch (Exception e) {
            return null;
        }
        // The listener is attached after sending. The Tasks API still runs it if the task has
        // already completed.
        taskSource.a().addOnCompleteListener(new TaskLocationListener(locationRef,latch));

        if (LatchUtils.await(latch, 30L, TimeUnit.SECONDS)) {
            Location location = locationRef.get();
            return location;
        }
        else {
            return null;
        }
    }

    /**
     * Returns a pending result that RemoveUpdatesOperation completes from its task source.
     */
    @Override
    public final c4.d_2 b(GoogleApiClient googleApiClient, com.google.android.gms.location.o_2 locationListener) {
        return googleApiClient.e(new RemoveUpdatesOperation(this, googleApiClient, locationListener));
    }

    /**
     * Must run on a thread with a Looper, and the listener is bound to that looper. Registration
     * uses o_2's simple class name, which removal must match.
     */
    @Override
    public final c4.d_2  c(GoogleApiClient googleApiClient, LocationRequest locationRequest, com.google.android.gms.location.o_2 locationListener) {
        Looper looper = Looper.myLooper();
        e4.r_2.n(looper,"invalid null looper");

        d4.k_2 listenerHolder = d4.l_2.a(locationListener, looper, com.google.android.gms.location.o_2.class.getSimpleName());
        RequestUpdatesOperation updateReq =new RequestUpdatesOperation(this, googleApiClient, listenerHolder, locationRequest);
        return googleApiClient.e(updateReq);
    }
}
