package app.functions;

/**
 * Empty body, so every requirement on implementors comes from hb.e_2.
 */
public interface n_2 extends hb.e_2 {
}
