package engine

/**
 * The engine whose events EngineListenerHub fans out: its current state, and listeners told when
 * it is ready and when it updates.
 */
interface Engine {

    fun currentState(): Any?

    interface Listener {

        fun onReady(engine: Engine)

        fun onUpdate(engine: Engine, state: Any?)
    }
}
