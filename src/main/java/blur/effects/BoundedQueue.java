/*
 * First-in, first-out list that keeps at most capacity items and drops the oldest ones whenever an
 * add pushes it over the limit.
 */
package blur.effects;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public class BoundedQueue {
    private final int capacity;
    private final List items;

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
        this.items = new ArrayList();
    }

    /**
     * Removes items from the front until the size fits, so with capacity zero every add leaves the
     * list empty again.
     */
    private final void trimToCapacity() {
        while (this.items.size() > this.capacity) {
            CollectionsKt.removeFirst(this.items);
        }
    }

    /**
     * Returns null rather than throwing when the queue is empty.
     */
    public final Object removeFirst() {
        return CollectionsKt.removeFirstOrNull(this.items);
    }

    public final void add(Object obj) {
        this.items.add(obj);
        trimToCapacity();
    }
}
