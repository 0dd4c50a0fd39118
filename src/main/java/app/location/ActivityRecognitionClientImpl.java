package app.location;

import android.app.Activity;
import android.content.Context;

/**
 * Client for the "ActivityRecognition.API" entry. Both constructors pass the same api and option
 * values and differ only in taking an Activity or a Context.
 */
public final class ActivityRecognitionClientImpl extends com.google.android.gms.common.api.c_2 implements com.google.android.gms.location.b_2 {

    static final com.google.android.gms.common.api.a_2.g_2 clientKey;
    public static final com.google.android.gms.common.api.a_2 api;
    static {
        // clientKey must be created before api because api is built with it. Swapping the two
        // lines would pass null.
        clientKey = new com.google.android.gms.common.api.a_2.g_2();
        api = new com.google.android.gms.common.api.a_2("ActivityRecognition.API", new ActivityRecognitionClientBuilder(), clientKey);
    }

    public ActivityRecognitionClientImpl(Activity activity) {
        super(activity,api, com.google.android.gms.common.api.a_2.d_2.j, com.google.android.gms.common.api.c_2.a_2.c);
    }

    public ActivityRecognitionClientImpl(Context context) {
        super(context,api, com.google.android.gms.common.api.a_2.d_2.j, com.google.android.gms.common.api.c_2.a_2.c);
    }
}
