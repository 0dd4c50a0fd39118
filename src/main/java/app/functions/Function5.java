package app.functions;

import hb.e_2;

public interface Function5 extends e_2 {
   /**
    * Five untyped arguments; argument order is the only thing tying values to meanings.
    */
   Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);

}
