package app.functions;

/**
 * Adds nothing; an implementor only has to satisfy hb.e_2.
 */
public interface k_2 extends hb.e_2 {
}
