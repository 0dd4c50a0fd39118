/*
 * Abstract base with no members of its own beyond TextSupport's.
 */
package text.codec;

public abstract class BaseText extends TextSupport {}
