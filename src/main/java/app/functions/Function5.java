/*
 * Contract for a callable that takes five arguments and returns an Object.
 */
package app.functions;

import kotlin.Function;

public interface Function5 extends Function {
   Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);

}
