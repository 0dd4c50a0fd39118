package tasks.continuation;

import java.util.concurrent.Executor;

/**
 * The executor that runs each command at once on the calling thread.
 */
final class ExecutorHolder {
    static final Executor executor = Runnable::run;

    private ExecutorHolder() {
    }
}
