package app.functions;

/**
 * Empty interface whose only contract is the one inherited from kotlin.Function.
 */
public interface j_2 extends kotlin.Function {
}
