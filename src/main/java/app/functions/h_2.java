package app.functions;

/**
 * Adds no methods to its parent.
 */
public interface h_2 extends kotlin.Function {
}
