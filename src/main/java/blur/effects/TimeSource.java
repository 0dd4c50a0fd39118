/*
 * Single point for reading wall-clock time in milliseconds; TimedValue timestamps are taken from
 * it.
 */
package blur.effects;

public abstract class TimeSource {
    public static final long now() {
        return System.currentTimeMillis();
    }
}
