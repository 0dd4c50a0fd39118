/*
 * Builds a thread that runs the given block, applies only the options that were supplied, and
 * starts it unless start is false.
 */
package app.threads

object ThreadHelper {

    @JvmStatic
    fun startThread(
        start: Boolean = true,
        daemon: Boolean = false,
        loader: ClassLoader? = null,
        name: String? = null,
        priority: Int = -1,
        block: () -> Unit
    ): Thread {

        val thread = object : Thread() {
            override fun run() = block()
        }

        if (daemon) thread.isDaemon = true
        // The thread keeps its inherited priority unless a positive value is passed, as with the
        // default -1.
        if (priority > 0) thread.priority = priority
        if (name != null) thread.name = name
        if (loader != null) thread.contextClassLoader = loader
        if (start) thread.start()

        return thread
    }
}
