package app.state

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class StateHolder {

    @Volatile
    private var current: Any = emptyMap<Any, Any>()

    companion object {
        // Field updater for atomic access to the volatile "current" field
        private val currentUpdater =
            AtomicReferenceFieldUpdater.newUpdater(StateHolder::class.java, Any::class.java, "current")
    }


    /**
     * Reads one volatile snapshot; an unknown key returns null, as does the initial empty map.
     */
    fun get(key: Any): Any? = (current as Map<*, *>)[key]

}
