package blur.effects;

/**
 * Bit tests on an int of flags.
 */
abstract class BitFlags {
    static boolean contains(int flags, int flag) {
        return (flags & flag) != 0;
    }
}
