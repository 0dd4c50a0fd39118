package app.result

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder

/**
 * Runs block on a fresh builder, then returns its build() result.
 */
inline fun build(block: HeadersBuilder.() -> Unit): Headers {
    val builder = HeadersBuilder()
    builder.block()
    return builder.build()
}
