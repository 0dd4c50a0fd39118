/*
 * Executes a value-returning continuation for ContinuationRelay and records its result, its
 * exception or a cancellation in the relay's CompletionSource.
 */
package tasks.continuation;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

final class ContinuationRunnable implements Runnable {
    final ContinuationRelay relay;
    final Task completedTask;

    ContinuationRunnable(ContinuationRelay continuationRelay, Task task) {
        this.relay = continuationRelay;
        this.completedTask = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A cancelled source task skips the continuation entirely and marks the result cancelled.
        // A failed source task, by contrast, still reaches the continuation.
        if (this.completedTask.isCanceled()) {
            ContinuationRelay.getCompletionSource(this.relay).setCanceled();
            return;
        }
        Object result;
        try {
            result = ContinuationRelay.getContinuation(this.relay).then(this.completedTask);
        } catch (RuntimeExecutionException e) {
            // Unwrap the original exception when the continuation wrapped one
            if (e.getCause() instanceof Exception) {
                ContinuationRelay.getCompletionSource(this.relay).setException((Exception) e.getCause());
            } else {
                ContinuationRelay.getCompletionSource(this.relay).setException(e);
            }
            return;
        } catch (Exception e2) {
            // Any other exception from the continuation becomes the result's exception unchanged.
            ContinuationRelay.getCompletionSource(this.relay).setException(e2);
            return;
        }
        // A null return is stored as a successful null result, unlike ChainedTaskRunnable, which
        // fails when it receives null.
        ContinuationRelay.getCompletionSource(this.relay).setResult(result);
    }
}
