package app.content2

import X9.B_2
import X9.g_2
import X9.h_2

class TextContent(
    private val text: String,
    override val contentType: g_2,
    private val bodyOptions: B_2? = null
) : OutgoingContent.ByteArrayContent() {


    /**
     * Encoded once at construction, using Eb.d_2.b when h_2.a(contentType) returns null.
     */
    private val bytes = ta.h_2.c(text, h_2.a(contentType) ?: Eb.d_2.b)

    /**
     * Counts encoded bytes, not characters.
     */
    override val contentLength: Long
        get() = bytes.size.toLong()

    override fun toString(): String {
        val description = Eb.j_2.k1(text, 30)

        return "TextContent[$contentType] \"$description\""
    }

    override fun bytes(): ByteArray = bytes
}
