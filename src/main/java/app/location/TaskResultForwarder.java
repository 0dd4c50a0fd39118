/*
 * Turns a Task outcome into a Status on a ResultHolder. createTaskSource and
 * RequestUpdatesOperation attach it so that location operations finish their PendingResult.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class TaskResultForwarder implements OnCompleteListener {
    private final BaseImplementation.ResultHolder pendingResult;

    TaskResultForwarder(BaseImplementation.ResultHolder pendingResult) {
        this.pendingResult = pendingResult;
    }

    /**
     * Order matters: success is checked first, then cancellation, then an ApiException's own
     * status. Any other failure maps to Status.RESULT_INTERNAL_ERROR.
     */
    @Override
    public final void onComplete(Task task) {
        Exception exception;
        if (task.isSuccessful()) {
            // The task's own result value is never read here; success maps only to RESULT_SUCCESS.
            pendingResult.setResult(Status.RESULT_SUCCESS);
        } else if (task.isCanceled()) {
            pendingResult.setFailedResult(Status.RESULT_CANCELED);
        } else if ((exception = task.getException()) instanceof ApiException) {
            pendingResult.setFailedResult(((ApiException) exception).getStatus());
        } else {
            pendingResult.setFailedResult(Status.RESULT_INTERNAL_ERROR);
        }
    }


}
