/*
 * Empty marker interface that adds nothing beyond what kotlin.Function requires.
 */
package app.functions;

public interface m_2 extends kotlin.Function {
}
