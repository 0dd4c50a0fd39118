/*
 * Serves a string as a byte-array body. The text is encoded once with the content type's charset,
 * or UTF-8 when none is named, and both the length and the bytes come from that single encoding.
 */
package app.content2

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.charset

class TextContent(
    private val text: String,
    override val contentType: ContentType,
    private val status: HttpStatusCode? = null
) : OutgoingContent.ByteArrayContent() {


    /**
     * Encoded once at construction, using UTF-8 when the content type names no charset.
     */
    private val bytes = text.toByteArray(contentType.charset() ?: Charsets.UTF_8)

    /**
     * Counts encoded bytes, not characters: "é" in UTF-8 gives 2.
     */
    override val contentLength: Long
        get() = bytes.size.toLong()

    override fun toString(): String {
        // Text of 30 characters or fewer is shown whole.
        val description = text.take(30)

        return "TextContent[$contentType] \"$description\""
    }

    /**
     * Returns the same array each call, so changing it changes what later reads see.
     */
    override fun bytes(): ByteArray = bytes
}
