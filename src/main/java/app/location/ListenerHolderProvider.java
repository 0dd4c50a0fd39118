/*
 * Maps the zzdr calls zza, zzb and zzc onto getHolder, setHolder and release. Implementers such as
 * ListenerHolderImpl and ListenerRemovalHolder need only the named methods.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzdr;

interface ListenerHolderProvider extends zzdr {

    ListenerHolder getHolder();

    void setHolder(ListenerHolder holder);

    void release();

    @Override
    default ListenerHolder zza() {
        return getHolder();
    }

    @Override
    default void zzb(ListenerHolder holder) {
        setHolder(holder);
    }

    @Override
    default void zzc() {
        release();
    }
}
