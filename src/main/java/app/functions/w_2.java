package app.functions;

/**
 * Declares no members; implementing it requires only the kotlin.Function contract.
 */
public interface w_2 extends kotlin.Function {
}
