package app.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

abstract class LocationApiOperation extends com.google.android.gms.common.api.internal.a_2
{

    public LocationApiOperation(GoogleApiClient locationClient)
    {
        super(FusedLocationApiClient.api ,locationClient);
    }

    /**
     * The result must be a c4.h_2, or this cast throws before j is reached.
     */
    @Override
    public final void b(Object obj)
    {
        super.j((c4.h_2)obj);
    }

    /**
     * The given Status is returned unchanged as the result.
     */
    @Override
    public final c4.h_2 f(Status paramStatus)
    {
        return paramStatus;
    }
}
