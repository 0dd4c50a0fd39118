/*
 * Base for client operations bound to FusedLocationApiClient.api. Subclasses supply doExecute,
 * results are cast to Result, and a failure status is reported as the result itself.
 */
package app.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

abstract class LocationApiOperation extends BaseImplementation.ApiMethodImpl
{

    public LocationApiOperation(GoogleApiClient locationClient)
    {
        super(FusedLocationApiClient.api ,locationClient);
    }

    /**
     * The result must be a Result, or this cast throws before setResult is reached.
     */
    @Override
    public final void setResult(Object obj)
    {
        super.setResult((Result)obj);
    }

    @Override
    public final Result createFailedResult(Status paramStatus)
    {
        // Status implements Result, so the failed result is simply the status it was given.
        return paramStatus;
    }
}
