package app.functions;

/**
 * Empty body, so every requirement on implementors comes from kotlin.Function.
 */
public interface n_2 extends kotlin.Function {
}
