/*
 * Contract for a callable that takes one argument and returns an Object.
 */
package app.functions;

import kotlin.Function;

public interface Function1 extends Function {
   Object invoke(Object o);
}
