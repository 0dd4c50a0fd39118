/*
 * Binder callback that takes a Status and a Location, fed by LocationStatusCallbackStub.
 */
package app.location;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface LocationStatusCallback extends IInterface {
    void reportLocationStatus(Status status, Location location) ;
}
