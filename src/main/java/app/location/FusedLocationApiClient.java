package app.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/**
 * Client for the fused location API. clientKey and api are the entry FusedLocationProviderImpl and
 * LocationApiOperation look the location client up by; like ActivityRecognitionClientImpl, it builds
 * that client with ClientFactory.
 */
public class FusedLocationApiClient extends GoogleApi {

    static final Api.ClientKey clientKey;
    public static final Api api;
    static {
        clientKey = new Api.ClientKey();
        api = new Api("LocationServices.API", new ClientFactory(), clientKey);
    }

    public FusedLocationApiClient(Context context) {
        super(context, api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
