package app.location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.ActivityRecognitionClient;

/**
 * Client for the "ActivityRecognition.API" entry. Both constructors pass the same api and option
 * values and differ only in taking an Activity or a Context. None of the ActivityRecognitionClient
 * calls is kept here, so they stay abstract.
 */
public abstract class ActivityRecognitionClientImpl extends GoogleApi<Api.ApiOptions.NoOptions> implements ActivityRecognitionClient {

    static final Api.ClientKey clientKey;
    public static final Api api;
    static {
        // clientKey must be created before api because api is built with it. Swapping the two
        // lines would pass null.
        clientKey = new Api.ClientKey();
        api = new Api("ActivityRecognition.API", new ClientFactory(), clientKey);
    }

    public ActivityRecognitionClientImpl(Activity activity) {
        super(activity,api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public ActivityRecognitionClientImpl(Context context) {
        super(context,api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
