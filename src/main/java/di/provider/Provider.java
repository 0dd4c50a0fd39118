package di.provider;

/**
 * Adds no members. Every Provider is also an eb.a_2.
 */
public interface Provider<T> extends eb.a_2<T> {
}
