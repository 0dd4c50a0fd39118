package app.functions;

/**
 * Declares no members; an implementor only has to satisfy kotlin.Function.
 */
public interface b_2 extends kotlin.Function {
}
