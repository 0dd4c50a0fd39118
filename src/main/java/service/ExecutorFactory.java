package service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/** Interface for an {@link ExecutorService} factory. */
public interface ExecutorFactory {
    /**
     * Returns a new {@link ExecutorService}.
     *
     * @param size the size of the thread pool.
     * @param threadFactory the {@link java.util.concurrent.ThreadFactory} to use when creating
     *     threads.
     */
    ExecutorService newExecutor(int size, ThreadFactory threadFactory, int name);
}
