package app.functions;

import hb.e_2;

public interface Function4 extends e_2 {
   /**
    * Four untyped arguments and an untyped result; all type checks happen at casts.
    */
   Object invoke(Object first, Object second, Object third, Object fourth);
}
