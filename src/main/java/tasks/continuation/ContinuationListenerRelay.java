/*
 * Glue for a step whose continuation returns a Task. As a TaskListener it receives the source
 * task's completion and schedules ChainedTaskRunnable on its executor. As a success, failure and
 * cancellation listener it receives the outcome of the task that the continuation returned.
 * Control therefore passes from the source task through the executor and the continuation to the
 * returned task, and then back here to the CompletionSource.
 */
package tasks.continuation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class ContinuationListenerRelay implements OnSuccessListener, OnFailureListener, OnCanceledListener, TaskListener {
    private final Continuation continuation;
    private final CompletionSource completionSource;
    private final Executor executor;

    public ContinuationListenerRelay(Executor executor, Continuation continuation, CompletionSource completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    /**
     * Static accessors give ChainedTaskRunnable access to the private continuation and completion
     * source.
     */
    static Continuation getContinuation(ContinuationListenerRelay continuationListenerRelay) {
        return continuationListenerRelay.continuation;
    }

    static CompletionSource getCompletionSource(ContinuationListenerRelay continuationListenerRelay) {
        return continuationListenerRelay.completionSource;
    }

    @Override // tasks.continuation.TaskListener
    public final void removeListener() {
        // Detaching is not supported, and calling this always throws.
        throw new UnsupportedOperationException();
    }

    @Override // tasks.continuation.TaskListener
    public final void onComplete(Task task) {
        // The continuation never runs on the thread that completed the task; it always goes
        // through the executor.
        this.executor.execute(new ChainedTaskRunnable(this, task));
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        // Each outcome maps one-to-one onto the completion source: cancellation marks it
        // cancelled, failure sets the exception, and success sets the result.
        this.completionSource.setCanceled();
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        this.completionSource.setException(exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        this.completionSource.setResult(obj);
    }
}
