package app.functions;

/**
 * Empty interface; anything satisfying kotlin.Function can implement it unchanged.
 */
public interface u_2 extends kotlin.Function {
}
