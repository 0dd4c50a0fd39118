package app.functions;

/**
 * Empty body, so implementing it costs nothing beyond kotlin.Function.
 */
public interface g_2 extends kotlin.Function {
}
