/*
 * Forwards a task's cancellation to an OnCanceledListener on a given executor, and allows that
 * listener to be detached. The lock guards the listener field, which CancellationNotifier shares
 * through the static accessors. onComplete checks the listener and then schedules a notifier,
 * which checks it again under the lock before calling it. As a result, a removeListener that lands
 * between scheduling and running suppresses the callback.
 */
package tasks.continuation;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class CancellationListenerRelay implements TaskListener {
    private final Object lock = new Object();
    private final Executor executor;
    private OnCanceledListener listener;

    public CancellationListenerRelay(Executor executor, OnCanceledListener canceledListener) {
        this.executor = executor;
        this.listener = canceledListener;
    }

    /**
     * Package-level accessors let CancellationNotifier reach the private listener and lock.
     */
    static OnCanceledListener getListener(CancellationListenerRelay cancellationListenerRelay) {
        return cancellationListenerRelay.listener;
    }

    static Object getLock(CancellationListenerRelay cancellationListenerRelay) {
        return cancellationListenerRelay.lock;
    }

    @Override // tasks.continuation.TaskListener
    public final void removeListener() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override // tasks.continuation.TaskListener
    public final void onComplete(Task task) {
        // A task that succeeds or fails produces no callback here; only cancellation is relayed.
        if (task.isCanceled()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CancellationNotifier(this));
        }
    }
}
