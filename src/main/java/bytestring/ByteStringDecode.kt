package bytestring

import kotlinx.io.bytestring.ByteString
import java.nio.charset.Charset

/** Decodes this byte string as text using `charset`. */
fun ByteString.decodeString(charset: Charset): String {
  // Malformed or unmappable bytes are replaced by the charset's replacement text instead of
  // throwing.
  return String(toByteArray(), charset)
}
