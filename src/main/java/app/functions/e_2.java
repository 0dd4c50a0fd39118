package app.functions;

/**
 * The parent is written in full because this type shares the simple name e_2.
 */
public interface e_2 extends hb.e_2 {
}
