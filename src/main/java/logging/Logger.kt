/*
 * Wraps android.util.Log so callers fix a tag once: debug level for messages, error level with the
 * throwable's stack trace.
 */
package logging

import android.util.Log

/**
 * Tagged logging on android.util.Log: `Logger.tag("Map").log("...")`, or `.error(exception, "...")`.
 */
object Logger {
    fun tag(tag: String) = TaggedLogger(tag)
}

class TaggedLogger(private val tag: String) {
    fun log(message: String) {
        Log.d(tag, message)
    }

    fun error(throwable: Throwable, message: String) {
        Log.e(tag, message, throwable)
    }
}
