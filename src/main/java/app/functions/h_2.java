package app.functions;

/**
 * Adds no methods; the qualified parent avoids clashing with this package's e_2.
 */
public interface h_2 extends hb.e_2 {
}
