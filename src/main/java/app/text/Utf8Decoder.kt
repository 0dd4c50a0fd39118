/*
 * Decodes part of a byte array as UTF-8 in one forward pass. The lead byte picks a one- to
 * four-byte branch, and each branch checks that enough bytes remain and that the following bytes
 * are continuation bytes. It writes one char, a surrogate pair or U+FFFD into a buffer sized to
 * the range, and advances past only the bytes it accepted, so a bad following byte is decoded
 * again as a lead. The filled prefix of the buffer becomes the result.
 */
package app.text

/// Decodes the UTF-8 bytes between [beginIndex] and [endIndex] into a String. Malformed or
/// truncated sequences are replaced with U+FFFD.
fun ByteArray.toUtf8String(beginIndex: Int = 0, endIndex: Int = size): String {
    if (beginIndex < 0 || endIndex > size || beginIndex > endIndex) {
        throw IndexOutOfBoundsException("size=$size beginIndex=$beginIndex endIndex=$endIndex")
    }
    // Each branch consumes at least as many bytes as the chars it writes (four bytes give two
    // chars), so the buffer can't overflow.
    val chars = CharArray(endIndex - beginIndex)
    var length = 0
    var index = beginIndex
    while (index < endIndex) {
        // toInt sign-extends, so leads 0xC0–0xDF, 0xE0–0xEF and 0xF0–0xF7 give -2 when shifted
        // right by 5, 4 and 3 bits, which selects the branch below.
        val b0 = this[index].toInt()
        if (b0 >= 0) {
            // Run of ASCII bytes.
            chars[length++] = b0.toChar()
            index++
            while (index < endIndex && this[index] >= 0) {
                chars[length++] = this[index++].toInt().toChar()
            }
        } else if (b0 shr 5 == -2) {
            // Two-byte sequence.
            if (endIndex <= index + 1) {
                chars[length++] = '\ufffd'
                index += 1
            } else {
                val b1 = this[index + 1].toInt()
                if ((b1 and 0xc0) == 0x80) {
                    // C3 A9 gives 0xE9 (é), while C0 80 gives 0, an overlong form, hence the check
                    // below.
                    val codePoint = (b0 shl 6) xor (b1 xor 0xf80)
                    chars[length++] = if (codePoint < 0x80) '\ufffd' else codePoint.toChar()
                    index += 2
                } else {
                    chars[length++] = '\ufffd'
                    index += 1
                }
            }
        } else if (b0 shr 4 == -2) {
            // Three-byte sequence.
            if (endIndex <= index + 2) {
                chars[length++] = '\ufffd'
                // In the truncated case, E2 82 at the end yields one U+FFFD and skips both bytes.
                index += if (endIndex <= index + 1 || (this[index + 1].toInt() and 0xc0) != 0x80) 1 else 2
            } else {
                val b1 = this[index + 1].toInt()
                if ((b1 and 0xc0) != 0x80) {
                    chars[length++] = '\ufffd'
                    index += 1
                } else {
                    val b2 = this[index + 2].toInt()
                    if ((b2 and 0xc0) == 0x80) {
                        // E2 82 AC gives 0x20AC (€), and results under 0x800 are overlong.
                        val codePoint = b2 xor 0xfffe1f80.toInt() xor (b1 shl 6) xor (b0 shl 12)
                        chars[length++] = when {
                            codePoint < 0x800 -> '\ufffd'
                            // Lone surrogates are not valid code points.
                            codePoint in 0xd800 until 0xe000 -> '\ufffd'
                            else -> codePoint.toChar()
                        }
                        index += 3
                    } else {
                        chars[length++] = '\ufffd'
                        index += 2
                    }
                }
            }
        } else if (b0 shr 3 == -2) {
            // Four-byte sequence, written out as a surrogate pair.
            if (endIndex <= index + 3) {
                chars[length++] = '\ufffd'
                // Skips the lead plus each continuation byte present before the end.
                index += when {
                    endIndex <= index + 1 || (this[index + 1].toInt() and 0xc0) != 0x80 -> 1
                    endIndex <= index + 2 || (this[index + 2].toInt() and 0xc0) != 0x80 -> 2
                    else -> 3
                }
            } else {
                val b1 = this[index + 1].toInt()
                if ((b1 and 0xc0) != 0x80) {
                    chars[length++] = '\ufffd'
                    index += 1
                } else {
                    val b2 = this[index + 2].toInt()
                    if ((b2 and 0xc0) == 0x80) {
                        val b3 = this[index + 3].toInt()
                        if ((b3 and 0xc0) == 0x80) {
                            val codePoint = b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12) xor (b0 shl 18)
                            when {
                                // Values past U+10FFFF, such as those from lead F5, are replaced.
                                codePoint > 0x10ffff -> chars[length++] = '\ufffd'
                                codePoint in 0xd800 until 0xe000 -> chars[length++] = '\ufffd'
                                codePoint >= 0x10000 -> {
                                    if (codePoint != 0xfffd) {
                                        // For example, U+1F600 becomes 0xD83D then 0xDE00.
                                        chars[length++] = ((codePoint ushr 10) + 0xd7c0).toChar()
                                        chars[length++] = ((codePoint and 0x3ff) + 0xdc00).toChar()
                                    } else {
                                        chars[length++] = '\ufffd'
                                    }
                                }
                                else -> chars[length++] = '\ufffd'
                            }
                            index += 4
                        } else {
                            chars[length++] = '\ufffd'
                            index += 3
                        }
                    } else {
                        chars[length++] = '\ufffd'
                        index += 2
                    }
                }
            }
        } else {
            // Stray continuation bytes 0x80–0xBF and leads 0xF8–0xFF land here.
            chars[length++] = '\ufffd'
            index++
        }
    }
    return chars.concatToString(0, length)
}
