/*
 * Keeps engine listeners without duplicates and forwards ready and update events to every one of
 * them in the order they were added.
 */
package app.player.events

import engine.Engine

class EngineListenerHub(private val engine: Engine) {

    private val listeners = mutableListOf<Engine.Listener>()

    fun addListener(listener: Engine.Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun notifyReady() {
        listeners.forEach { it.onReady(engine) }
    }

    fun notifyUpdate() {
        listeners.forEach { it.onUpdate(engine, engine.currentState()) }
    }
}
