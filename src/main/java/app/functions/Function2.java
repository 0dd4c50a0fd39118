package app.functions;

import hb.e_2;

/**
 * Two untyped arguments; order matters, since both are plain Object.
 */
public interface Function2 extends e_2 {
   Object invoke(Object first, Object second);

}
