package app.context;

import android.content.Context;

/**
 * Holds the application context that ContextHelper hands out.
 */
public interface ContextOwner {
    Context getContext();
}
