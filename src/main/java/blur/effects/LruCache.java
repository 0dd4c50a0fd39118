/*
 * Size-bounded cache that evicts the entry with the oldest TimedValue timestamp. Reads refresh
 * that timestamp, so eviction goes by last access time in wall-clock milliseconds rather than by
 * insertion order. Each eviction scans every entry to find the oldest one.
 */
package blur.effects;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache {
    private final Map entries;
    private final int maxSize;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
        this.entries = new LinkedHashMap();
    }

    /**
     * A hit refreshes the entry's timestamp before returning its value. A miss returns null, and
     * so does a key stored with a null value, so callers cannot tell these two cases apart.
     */
    public final Object get(Object key) {
        TimedValue timedValue = (TimedValue) this.entries.get(key);
        if (timedValue != null) {
            timedValue.updateTimestamp();
            return timedValue.getValue();
        }
        return null;
    }

    public final void put(Object key, Object value) {
        // Putting an existing key replaces its TimedValue, which gives the entry a fresh
        // timestamp.
        this.entries.put(key, new TimedValue(value));
        // Evict the least recently used entries until the size fits
        while (this.entries.size() > this.maxSize) {
            Iterator it = this.entries.entrySet().iterator();
            Object oldest = null;
            if (it.hasNext()) {
                Object next = it.next();
                if (it.hasNext()) {
                    long timestamp = ((TimedValue) ((Map.Entry) next).getValue()).getTimestamp();
                    do {
                        Object candidate = it.next();
                        long candidateTimestamp = ((TimedValue) ((Map.Entry) candidate).getValue()).getTimestamp();
                        // Strict greater-than keeps the first entry in map order on ties. Example:
                        // with maxSize 2 and entries a(100) and b(50), putting c(120) makes the
                        // size 3; the scan picks b, so a and c remain.
                        if (timestamp > candidateTimestamp) {
                            next = candidate;
                            timestamp = candidateTimestamp;
                        }
                    } while (it.hasNext());
                }
                oldest = next;
            }
            Map.Entry entry = (Map.Entry) oldest;
            if (entry != null) {
                this.entries.remove(entry.getKey());
            }
        }
    }
}
