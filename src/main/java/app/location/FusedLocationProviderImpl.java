/*
 * Builds three FusedLocationProviderApi calls on a GoogleApiClient. getLastLocation blocks on a
 * latch that TaskLocationListener opens. The two update calls wrap their work in
 * LocationApiOperation subclasses that the client executes. Those operations finish their
 * PendingResult through task sources whose outcome TaskResultForwarder turns into a Status.
 */
package app.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.location.zzfd;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps only three of the FusedLocationProviderApi calls, so the others stay abstract.
 */
public abstract class FusedLocationProviderImpl implements FusedLocationProviderApi{

    // Creates a task source whose completion is forwarded to the given result holder.
    static TaskCompletionSource createTaskSource(BaseImplementation.ResultHolder resultHolder) {
        // The forwarder is attached as soon as the source is made. Whatever remote call later
        // completes the source reports success, cancellation or failure to resultHolder.
        TaskCompletionSource taskSource = new TaskCompletionSource();
        taskSource.getTask().addOnCompleteListener(new TaskResultForwarder(resultHolder));
        return taskSource;
    }

    @Override
    public final Location getLastLocation(GoogleApiClient googleApiClient){
        // A null client throws IllegalArgumentException with this message.
        Preconditions.checkArgument(googleApiClient != null, "GoogleApiClient parameter is required.");

        // The client registered under FusedLocationApiClient's key is cast to zzdz; a client of
        // another type makes the cast throw.
        zzdz client = (zzdz) googleApiClient.getClient(FusedLocationApiClient.clientKey);

        // A one-shot latch. TaskLocationListener counts it down on completion and sets the
        // reference only on success, so a failed task leaves null here.
        AtomicReference<Location> locationRef = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        TaskCompletionSource taskSource = new TaskCompletionSource();

        try {
            // Any exception from sending the request is swallowed, and the method returns null
            // instead of throwing.
            client.zzq(new LastLocationRequest.Builder().build(),taskSource);
        } catch (Exception e) {
            return null;
        }
        // The listener is added after the request is sent. A Task also runs listeners added after
        // it has completed, so a result that arrives at once is not lost.
        taskSource.getTask().addOnCompleteListener(new TaskLocationListener(locationRef,latch));

        // If zzfd.zza returns false for this latch and its 30-second limit, the result is null.
        // Otherwise the stored Location is returned, which is still null if the task did not
        // succeed.
        if (zzfd.zza(latch, 30L, TimeUnit.SECONDS)) {
            return locationRef.get();
        }
        else {
            return null;
        }
    }

    @Override
    public final PendingResult removeLocationUpdates(GoogleApiClient googleApiClient, LocationListener locationListener) {
        // The client runs the operation. The returned PendingResult completes once
        // RemoveUpdatesOperation's task source reports through TaskResultForwarder.
        return googleApiClient.execute(new RemoveUpdatesOperation(this, googleApiClient, locationListener));
    }

    /**
     * Must run on a thread with a Looper, and the listener is bound to that looper. Registration
     * uses LocationListener's simple class name, which removal must match.
     */
    @Override
    public final PendingResult  requestLocationUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationListener locationListener) {
        // myLooper returns null on a thread without a Looper, and checkNotNull then throws.
        Looper looper = Looper.myLooper();
        Preconditions.checkNotNull(looper,"invalid null looper");

        // RequestUpdatesOperation wraps this holder in a ListenerHolderImpl before passing it to
        // the client.
        ListenerHolder listenerHolder = ListenerHolders.createListenerHolder(locationListener, looper, LocationListener.class.getSimpleName());
        return googleApiClient.execute(new RequestUpdatesOperation(this, googleApiClient, listenerHolder, locationRequest));
    }
}
