package di.provider;

/**
 * A {@link Provider} implementation that memoizes the result returned from another {@link Provider}.
 *
 * @param <T> The type of the instance provided by this provider.
 */
public final class SingletonProvider<T> implements Provider<T> {

    /**
     * Sentinel that marks "not resolved yet". It is distinct from null, so a null result from the
     * delegate is memoized like any other value.
     */
    private static final Object UNSET = new Object();

    /**
     * Volatile so the unlocked read in get() sees a value fully written inside resolve().
     */
    private volatile Object instance = UNSET;
    /**
     * Cleared after the first resolution. The delegate and whatever it references can then be
     * collected.
     */
    private volatile Provider<T> delegate;

    private SingletonProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked") // cast only happens when result comes from the delegate
    private synchronized T resolve() {
        // Re-read under the lock, so a thread that waited here reuses the value another thread
        // already stored.
        T result = (T) instance;
        if (result == UNSET) {
            result = delegate.get();
            // The lock is reentrant. If the delegate calls get() recursively on this thread,
            // instance may already be set, and checkResult rejects a differing result.
            instance = checkResult(instance, result);
            delegate = null;
        }
        return result;
    }

    /**
     * Returns a {@link SingletonProvider} that wraps (and memoizes) the result of the given {@link Provider},
     * or the given provider itself if it already is one.
     */
    public static <T> Provider<T> of(Provider<T> provider) {
        // Null providers are rejected before wrapping.
        provider = ProviderChecks.requireNonNull(provider);
        // Returning an existing SingletonProvider avoids a second layer of locking and
        // memoization.
        if (provider instanceof SingletonProvider) {
            return provider;
        }
        return new SingletonProvider<T>(provider);
    }

    private static Object checkResult(Object instance, Object newInstance) {
        if (instance != UNSET && instance != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + instance
                            + " & "
                            + newInstance
                            + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }

    @SuppressWarnings("unchecked") // cast only happens when result comes from the delegate
    @Override
    public T get() {
        // Reads the volatile field once, so the check and the return use the same value.
        Object currentInstance = instance;
        if (currentInstance == UNSET) {
            return resolve();
        }
        return (T) currentInstance;
    }
}
