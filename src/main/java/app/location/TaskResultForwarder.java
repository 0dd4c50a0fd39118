package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class TaskResultForwarder implements OnCompleteListener {
    private final BaseImplementation.ResultHolder pendingResult;

    TaskResultForwarder(BaseImplementation.ResultHolder pendingRes) {
        this.pendingResult = pendingRes;
    }

    /**
     * Order matters: success is checked first, then cancellation, then an ApiException's own
     * status. Any other failure maps to Status.RESULT_INTERNAL_ERROR.
     */
    @Override
    public final void onComplete(Task track2) {
        BaseImplementation.ResultHolder anotherPendingRes = this.pendingResult;
        Exception exception;
        if (track2.isSuccessful()) {
            anotherPendingRes.setResult(Status.RESULT_SUCCESS);
        } else if (track2.isCanceled()) {
            anotherPendingRes.setFailedResult(Status.RESULT_CANCELED);
        } else if ((exception = track2.getException()) instanceof ApiException) {
            anotherPendingRes.setFailedResult(((ApiException) exception).getStatus());
        } else {
            anotherPendingRes.setFailedResult(Status.RESULT_INTERNAL_ERROR);
        }
    }


}
