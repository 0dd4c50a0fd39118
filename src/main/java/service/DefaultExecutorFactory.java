/*
 * Builds thread pools of maxThreads threads from the given factory, with an unbounded task queue.
 */
package service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Default implementation of {@link ExecutorFactory}. */
final class DefaultExecutorFactory implements ExecutorFactory {


    @Override
    public ExecutorService newExecutor(int maxThreads, ThreadFactory threadFactory, int processType) {
        // With equal core and maximum sizes and an unbounded queue, extra tasks wait rather than
        // add threads; maxThreads below 1 makes the constructor throw.
        ThreadPoolExecutor threadPoolExecutor =
                new ThreadPoolExecutor(
                        maxThreads,
                        maxThreads,
                        60L,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        threadFactory);
        // Lets core threads exit after 60 idle seconds, so an idle pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);

        // Wrapped so callers cannot cast back to ThreadPoolExecutor and change its settings.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

}
