package app.functions;

import hb.e_2;

/**
 * One untyped argument and an untyped result; any type checking happens at casts.
 */
public interface Function1 extends e_2 {
   Object invoke(Object o);
}
