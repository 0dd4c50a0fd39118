package bytestring

import text.codec.Utf8

/**
 * Empty input goes through ByteString.empty() instead of ByteString.of.
 */
fun byteStringOf(vararg bytes: Byte): ByteString = when (bytes.isEmpty()) {
  true -> ByteString.empty()
  false -> ByteString.of(*bytes)
}

fun ByteString.toUtf8String() = Utf8.decodeUtf8(internalArray())

fun ByteString.isEmpty() = size == 0
