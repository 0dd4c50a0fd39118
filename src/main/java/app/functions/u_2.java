package app.functions;

/**
 * Empty interface; anything satisfying hb.e_2 can implement it unchanged.
 */
public interface u_2 extends hb.e_2 {
}
