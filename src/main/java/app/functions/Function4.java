/*
 * Contract for a callable that takes four arguments and returns an Object.
 */
package app.functions;

import kotlin.Function;

public interface Function4 extends Function {
   Object invoke(Object first, Object second, Object third, Object fourth);
}
