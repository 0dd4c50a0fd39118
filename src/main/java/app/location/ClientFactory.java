package app.location;

import android.content.Context;
import android.os.Looper;

final class ClientFactory extends com.google.android.gms.common.api.a_2.a_3 {
    /**
     * Each call builds a new LocationServiceClient. The options object must be a d_2.a_3, or the
     * cast throws.
     */
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 d(Context context, Looper looper, e4.e_2 ex, Object object, d4.e_2 listener1, d4.n_2 listener2) {
        com.google.android.gms.common.api.a_2.d_2.a_3 options = (com.google.android.gms.common.api.a_2.d_2.a_3) object;
        return new LocationServiceClient(context, looper, ex, listener1, listener2);
    }
}
