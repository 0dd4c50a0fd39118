package app.functions;

/**
 * Declares no members; it carries only the kotlin.Function contract.
 */
public interface t_2 extends kotlin.Function {
}
