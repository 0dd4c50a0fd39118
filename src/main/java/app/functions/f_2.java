package app.functions;

/**
 * Declares no members; anything implementing hb.e_2 rules also satisfies this.
 */
public interface f_2 extends hb.e_2 {
}
