/*
 * Keeps the latest Context and passes it to registered listeners; a listener added while a context
 * is held is called at once, and again on every later attachContext, while clearContext notifies
 * nobody.
 */
package app.context2

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener as ContextListener
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {
    @Volatile
    private var context: Context? = null
    private val listeners = CopyOnWriteArraySet<ContextListener>()

    fun addListener(listener: ContextListener) {
        context?.let { listener.onContextAvailable(it) }
        listeners.add(listener)
    }

    fun clearContext() {
        context = null
    }

    fun attachContext(context: Context) {
        this.context = context
        listeners.forEach { it.onContextAvailable(context) }
    }

}
