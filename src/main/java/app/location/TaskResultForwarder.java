package app.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

final class TaskResultForwarder implements F4.f_2 {
    private final d4.d_2 pendingResult;

    TaskResultForwarder(d4.d_2 pendingRes) {
        this.pendingResult = pendingRes;
    }

    /**
     * Order matters: success is checked first, then cancellation, then a c4.a_2 exception's own
     * status. Any other failure maps to Status.D.
     */
    @Override
    public final void a(Task track2) {
        d4.d_2 anotherPendingRes = this.pendingResult;
        Exception exception;
        if (track2.isSuccessful()) {
            anotherPendingRes.b(Status.B);
        } else if (track2.isCanceled()) {
            anotherPendingRes.a(Status.F);
        } else if ((exception = track2.getException()) instanceof c4.a_2) {
            anotherPendingRes.a(((c4.a_2) exception).a());
        } else {
            anotherPendingRes.a(Status.D);
        }
    }


}
