/*
 * Schedules a continuation that returns a plain value rather than a Task once a source task
 * completes. onComplete hands the task to ContinuationRunnable on the given executor. That
 * runnable reads the continuation and the CompletionSource back through the static accessors.
 */
package tasks.continuation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class ContinuationRelay implements TaskListener {
    private final Continuation continuation;
    private final CompletionSource completionSource;
    private final Executor executor;

    public ContinuationRelay(Executor executor, Continuation continuation, CompletionSource completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    static Continuation getContinuation(ContinuationRelay continuationRelay) {
        return continuationRelay.continuation;
    }

    static CompletionSource getCompletionSource(ContinuationRelay continuationRelay) {
        return continuationRelay.completionSource;
    }

    @Override // tasks.continuation.TaskListener
    public final void removeListener() {
        // Detaching is not supported, and calling this always throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override // tasks.continuation.TaskListener
    public final void onComplete(Task task) {
        this.executor.execute(new ContinuationRunnable(this, task));
    }
}
