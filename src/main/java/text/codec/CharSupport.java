package text.codec;

/**
 * Base of CharCompare; holds nothing itself.
 */
abstract class CharSupport {}
