/*
 * Empty marker interface whose only contract comes from kotlin.Function.
 */
package app.functions;

public interface o_2 extends kotlin.Function {
}
