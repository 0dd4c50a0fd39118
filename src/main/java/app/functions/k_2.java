package app.functions;

/**
 * Adds nothing; an implementor only has to satisfy kotlin.Function.
 */
public interface k_2 extends kotlin.Function {
}
