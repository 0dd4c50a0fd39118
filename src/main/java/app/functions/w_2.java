package app.functions;

/**
 * Declares no members; implementing it requires only the hb.e_2 contract.
 */
public interface w_2 extends hb.e_2 {
}
