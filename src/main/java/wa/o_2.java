package wa;

import Hb.P_2;

/**
 * Declares no members of its own; every requirement comes from P_2.
 */
public interface o_2 extends P_2 {
}
