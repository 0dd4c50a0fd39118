/*
 * Skips CancellationException wrappers to reach the first other cause, returning the receiver if
 * the chain ends or loops.
 */
package app.result

import java.util.concurrent.CancellationException

fun Throwable.rootCause(): Throwable {
    var curr: Throwable? = this
    while (curr is CancellationException) {
        if (curr == curr.cause)
            return this
        else
            curr = curr.cause
    }
    return curr ?: this
}
