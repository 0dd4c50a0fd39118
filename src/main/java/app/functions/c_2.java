package app.functions;

/**
 * Adds nothing to kotlin.Function, so it serves only as a type.
 */
public interface c_2 extends kotlin.Function {
}
