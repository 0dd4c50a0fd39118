/*
 * Empty marker interface that carries only what kotlin.Function requires.
 */
package app.functions;

public interface i_2 extends kotlin.Function {
}
