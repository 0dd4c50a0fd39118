/*
 * Binder stub that decodes transaction code 1 into a Status and a Location and passes them to
 * reportLocationStatus. Other codes return false.
 */
package app.location;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzc;

public abstract class LocationStatusCallbackStub extends CallbackStub implements LocationStatusCallback{

     public LocationStatusCallbackStub(){
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel source, Parcel dest, int flags) {
        if (code == 1) {
            Status status = (Status)zzc.zza(source, Status.CREATOR);
            // The read order must match the sender's: the status first, then the location.
            Location location = (Location)zzc.zza(source, Location.CREATOR);
            zzc.zzd(source);
            reportLocationStatus(status,location );
            return true;
        }
        return false;
    }
}
