package app.functions;

import hb.e_2;

public interface Function3 extends e_2 {

   /**
    * Three untyped arguments; the compiler cannot catch arguments passed in swapped order.
    */
   Object invoke(Object first, Object second, Object third);
}
