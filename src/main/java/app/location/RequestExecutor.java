/*
 * Called by ListenerRemovalHolder.accept with the listener key and the active flag that it read
 * under its lock.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

interface RequestExecutor {
    void execute(zzdz client, ListenerHolder.ListenerKey holder, boolean isRequestLocation, TaskCompletionSource taskSource);
}
