/*
 * Static null checks that throw unchecked exceptions and otherwise return the argument, so calls
 * can wrap an expression inline.
 */
package di.provider;

/**
 * A set of check methods.
 */
public abstract class ProviderChecks {

    public static void checkNotNull(Object instance, Class<?> type) {
        if (instance == null) {
            // The message names the class by its canonical name.
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    public static <T> T nonNullResult(T result) {
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
