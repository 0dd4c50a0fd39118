/*
 * Models an outgoing body as one of three direct subtypes: no body, a byte channel, or an
 * in-memory byte array.
 */
package app.content2

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.utils.io.ByteReadChannel

sealed class OutgoingContent {

    /**
     * Null unless a subclass overrides it; headers likewise default to empty.
     */
    open val contentType: ContentType? get() = null

    abstract val contentLength: Long?

    open val headers: Headers get() = Headers.Empty


    abstract class NoContent : OutgoingContent()

    abstract class ReadChannelContent : OutgoingContent() {

        abstract val readChannel: ByteReadChannel
    }

    abstract class ByteArrayContent : OutgoingContent() {

        abstract fun bytes(): ByteArray
    }
}
