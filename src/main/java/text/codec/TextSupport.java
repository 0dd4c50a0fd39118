package text.codec;

/**
 * Base of BaseText; holds nothing itself.
 */
abstract class TextSupport {}
