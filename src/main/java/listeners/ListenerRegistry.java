/*
 * Singleton holding one static copy-on-write set, which callers reach through getListeners and
 * modify directly.
 */
package listeners;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {

    public static final ListenerRegistry INSTANCE = new ListenerRegistry();

    private static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    private ListenerRegistry() {
    }

    /**
     * Returns the live shared set itself, so changes made by any caller are seen by all others.
     */
    public final CopyOnWriteArraySet getListeners() {
        return listeners;
    }
}
