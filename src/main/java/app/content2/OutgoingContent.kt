package app.content2

import X9.g_2
import X9.o_2
import io.ktor.utils.io.f_2

/**
 * Sealed: every body is either no content, a read channel, or a byte array.
 */
sealed class OutgoingContent {

    open val contentType: g_2? get() = null

    abstract val contentLength: Long?

    open val attributes: o_2 get() = o_2.a.a()


    abstract class NoContent : OutgoingContent()

    abstract class ReadChannelContent : OutgoingContent() {

        abstract val readChannel: f_2
    }

    abstract class ByteArrayContent : OutgoingContent() {

        abstract fun bytes(): ByteArray
    }
}
