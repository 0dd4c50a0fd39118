package app.functions;

/**
 * Adds nothing to hb.e_2, so it serves only as a type.
 */
public interface v_2 extends hb.e_2 {
}
