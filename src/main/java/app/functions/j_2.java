package app.functions;

/**
 * Empty interface whose only contract is the one inherited from hb.e_2.
 */
public interface j_2 extends hb.e_2 {
}
