/*
 * Runs a continuation that returns another Task, then pipes that task's outcome into the relay's
 * CompletionSource. It runs on the executor chosen by ContinuationListenerRelay. The relay itself
 * is registered as the success, failure and cancellation listener of the returned task, all on
 * ExecutorHolder.executor.
 */
package tasks.continuation;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class ChainedTaskRunnable implements Runnable {
    final ContinuationListenerRelay relay;
    final Task completedTask;

    ChainedTaskRunnable(ContinuationListenerRelay continuationListenerRelay, Task task) {
        this.relay = continuationListenerRelay;
        this.completedTask = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Task task;
        try {
            // There is no cancellation check first, so the continuation receives the finished task
            // whatever its outcome and must handle failure or cancellation itself.
            task = (Task) ContinuationListenerRelay.getContinuation(this.relay).then(this.completedTask);
        } catch (RuntimeExecutionException e) {
            // Unwrap the original exception when the continuation wrapped one
            if (e.getCause() instanceof Exception) {
                ContinuationListenerRelay.getCompletionSource(this.relay).setException((Exception) e.getCause());
            } else {
                ContinuationListenerRelay.getCompletionSource(this.relay).setException(e);
            }
            return;
        } catch (Exception e2) {
            // Any other exception from the continuation fails the result as it is.
            ContinuationListenerRelay.getCompletionSource(this.relay).setException(e2);
            return;
        }
        if (task == null) {
            // A null task would leave the result incomplete forever, so it is turned into a
            // failure instead.
            this.relay.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = ExecutorHolder.executor;
        // From here the returned task's outcome arrives at the relay's onSuccess, onFailure or
        // onCanceled, which complete the CompletionSource.
        task.addOnSuccessListener(executor, this.relay);
        task.addOnFailureListener(executor, this.relay);
        task.addOnCanceledListener(executor, this.relay);
    }
}
