/*
 * Binder stub that decodes transaction code 1 into a Status and a LocationAvailability and passes
 * them to reportAvailability. Other codes return false.
 */
package app.location;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzc;
import com.google.android.gms.location.LocationAvailability;

public abstract class LocationAvailabilityCallbackStub extends CallbackStub implements LocationAvailabilityCallback {

    public LocationAvailabilityCallbackStub(){
        super("com.google.android.gms.location.internal.ILocationAvailabilityStatusCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel source, Parcel dest, int flags) {
        if (code == 1) {
            // The status is read before the availability, matching the sender's write order.
            // zzc.zzd is then called on the parcel before the values are reported.
            Status status = (Status)zzc.zza(source, Status.CREATOR);
            LocationAvailability availability = (LocationAvailability)zzc.zza(source, LocationAvailability.CREATOR);
            zzc.zzd(source);
            reportAvailability(status,availability );
            return true;
        }
        return false;
    }
}
