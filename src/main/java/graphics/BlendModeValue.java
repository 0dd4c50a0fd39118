/*
 * Plain int constants for Compose blend modes, reached from Java as
 * BlendModeValue.Companion.srcOver() and so on; the outer class cannot be instantiated and offers
 * only isSame to compare two values.
 */
package graphics;

/**
 * The int values of androidx.compose.ui.graphics.BlendMode, a Kotlin value class whose companion
 * members Java cannot call by name.
 */
public final class BlendModeValue {
    /**
     * The single Companion instance, built at class load; its private constructor keeps it the
     * only one.
     */
    public static final Companion Companion = new Companion();

    /**
     * Private so the class only serves its static members.
     */
    private BlendModeValue() {
    }

    /**
     * Plain int equality: isSame(Companion.srcOver(), 3) is true.
     */
    public static boolean isSame(int blendMode, int other) {
        return blendMode == other;
    }

    /**
     * Each accessor returns a fixed int and keeps no state, so results can be stored and compared
     * freely.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Values rise with the order of the accessors, from clear at 0 to luminosity at 28.
         */
        public int clear() {
            return 0;
        }

        public int src() {
            return 1;
        }

        public int dst() {
            return 2;
        }

        public int srcOver() {
            return 3;
        }

        public int dstOver() {
            return 4;
        }

        public int srcIn() {
            return 5;
        }

        public int dstIn() {
            return 6;
        }

        public int srcOut() {
            return 7;
        }

        public int dstOut() {
            return 8;
        }

        public int srcAtop() {
            return 9;
        }

        public int dstAtop() {
            return 10;
        }

        public int modulate() {
            return 13;
        }

        public int screen() {
            return 14;
        }

        public int overlay() {
            return 15;
        }

        public int darken() {
            return 16;
        }

        public int lighten() {
            return 17;
        }

        public int colorDodge() {
            return 18;
        }

        public int colorBurn() {
            return 19;
        }

        public int hardLight() {
            return 20;
        }

        public int softLight() {
            return 21;
        }

        public int difference() {
            return 22;
        }

        public int exclusion() {
            return 23;
        }

        public int multiply() {
            return 24;
        }

        public int hue() {
            return 25;
        }

        public int saturation() {
            return 26;
        }

        public int color() {
            return 27;
        }

        public int luminosity() {
            return 28;
        }
    }
}
