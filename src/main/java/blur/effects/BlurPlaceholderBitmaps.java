/*
 * Declares an abstract type with no members, so it carries no state.
 */
package blur.effects;

public abstract class BlurPlaceholderBitmaps {
}
