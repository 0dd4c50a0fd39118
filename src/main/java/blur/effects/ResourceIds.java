/*
 * Exposes one mutable static int that holds a drawable resource identifier.
 */
package blur.effects;

public abstract class ResourceIds {
    public static int drawableResId = 2131231088;
}
