/*
 * Pairs an immutable value with a millisecond timestamp. The timestamp is set at construction and
 * refreshed by updateTimestamp, and LruCache compares these timestamps to choose which entry to
 * evict.
 */
package blur.effects;

final class TimedValue {
    private long timestamp;
    private final Object value;

    public TimedValue(Object value) {
        this.value = value;
        this.timestamp = TimeSource.now();
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void updateTimestamp() {
        this.timestamp = TimeSource.now();
    }
}
