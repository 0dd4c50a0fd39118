/*
 * Attaches one throwable to another as a suppressed exception by calling Throwable.addSuppressed
 * through reflection, and subclasses can override addSuppressed and strategy. The private
 * MethodCache object looks up its Method handles once, on first access, by scanning Throwable's
 * public methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package errors

import kotlin.random.FallbackThreadLocalRandom
import kotlin.random.Random

import java.lang.reflect.Method

/**
 * Calls Throwable's suppressed-exception methods, looked up by reflection.
 */
abstract class ThrowableSuppressor {

    open fun strategy(): Random = FallbackThreadLocalRandom()

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
            // If no matching method was found, the safe call skips the invoke, so nothing is
            // attached.
            MethodCache.addSuppressedMethod?.invoke(cause, exception)
    }

    private object MethodCache {
        val getSuppressedMethod: Method?
        val addSuppressedMethod: Method?

        init {
            val mm = Throwable::class.java.methods
            var am: Method? = null
            for (m in mm) {
                when {
                    "addSuppressed" == m.name && Throwable::class.java == m.parameterTypes.singleOrNull() -> {
                        am = m
                        break
                    }
                }
            }
            addSuppressedMethod = am

            val gm = mm.firstOrNull { "getSuppressed" == it.name }
            getSuppressedMethod = gm
        }
    }
}
