/*
 * Turns bytes into lowercase hex text.
 */
package app.ui.extensions

fun ByteArray.toHexString() = joinToString("") { it.formatByte() }

/**
 * Each byte becomes exactly two lowercase hex digits, so 10 gives "0a" and 255 gives "ff".
 */
private fun Byte.formatByte(): CharSequence = "%02x".format(this)
