package bytestring

import kotlinx.io.bytestring.ByteString

/**
 * Empty input goes through ByteString() instead of ByteString(*bytes).
 */
fun byteStringOf(vararg bytes: Byte): ByteString = when (bytes.isEmpty()) {
  true -> ByteString()
  false -> ByteString(*bytes)
}

fun ByteString.toUtf8String() = toByteArray().decodeToString()

fun ByteString.isEmpty() = size == 0
