/*
 * Binder callback that takes a Status plus a LocationAvailability.
 * LocationAvailabilityCallbackStub feeds it.
 */
package app.location;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

public interface LocationAvailabilityCallback extends IInterface {
    void reportAvailability(Status status, LocationAvailability locationAvailability) ;
}
