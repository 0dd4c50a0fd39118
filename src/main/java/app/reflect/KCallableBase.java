/*
 * Marker interface that adds no members to KCallable; the getter and setter types extend it.
 */
package app.reflect;

public interface KCallableBase extends KCallable {
}
