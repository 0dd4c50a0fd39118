package app.functions;

/**
 * Declares no members; anything implementing kotlin.Function rules also satisfies this.
 */
public interface f_2 extends kotlin.Function {
}
