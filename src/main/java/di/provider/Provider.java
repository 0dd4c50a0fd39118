package di.provider;

/**
 * Adds no members. Every Provider is also a javax.inject.Provider.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
