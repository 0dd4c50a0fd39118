package app.context;

import android.content.Context;

import E9.c_2;
import E9.d_2;

public abstract class ContextHelper implements d_2 {

    public static Context getContext(ContextOwner instance) {
        // The cast throws ClassCastException when the returned object is not a Context.
        return (Context) c_2.c(instance.getContext());
    }

}
