package app.functions;

/**
 * Declares no members; it carries only the hb.e_2 contract.
 */
public interface t_2 extends hb.e_2 {
}
