package app.functions;

/**
 * Declares no members; an implementor only has to satisfy hb.e_2.
 */
public interface b_2 extends hb.e_2 {
}
