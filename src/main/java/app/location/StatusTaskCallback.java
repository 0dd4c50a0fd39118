/*
 * Bridges a status callback to a task source. zzd completes the task from the reported status, and
 * zze is passed on to the wrapped zzz callback.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.internal.location.zzq;
import com.google.android.gms.location.zzz;
import com.google.android.gms.tasks.TaskCompletionSource;

final class  StatusTaskCallback extends zzq {
    final TaskCompletionSource taskSource;
    final zzz callback;
    StatusTaskCallback(TaskCompletionSource taskSource, zzz callback) {
        this.taskSource = taskSource;
        this.callback = callback;
    }

    @Override
    public final void zzd(zzl status) {
        // A successful status sets a null result, and any other status fails the task with an
        // ApiException.
        TaskUtil.setResultOrApiException(status.getStatus(), this.taskSource);
    }

    @Override
    public final void zze() throws RemoteException {
        this.callback.zze();
    }
}
