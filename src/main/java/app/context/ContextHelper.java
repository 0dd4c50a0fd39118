/*
 * Supplies a Context from a ContextOwner and fails with Dagger's null check if the owner returns
 * null.
 */
package app.context;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContextHelper implements Factory {

    public static Context getContext(ContextOwner instance) {
        return (Context) Preconditions.checkNotNullFromProvides(instance.getContext());
    }

}
