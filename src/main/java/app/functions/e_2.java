package app.functions;

/**
 * The parent is written in full, like in the other interfaces here.
 */
public interface e_2 extends kotlin.Function {
}
