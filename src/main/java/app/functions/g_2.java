package app.functions;

/**
 * Empty body, so implementing it costs nothing beyond hb.e_2.
 */
public interface g_2 extends hb.e_2 {
}
