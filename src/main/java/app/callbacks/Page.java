package app.callbacks;

/**
 * What a PageListener is told about when it is attached or detached.
 */
public interface Page {
}
