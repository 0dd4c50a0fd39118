package app.graphics;

/**
 * An overlay drawn over a view; a Layer is one of the offscreen layers it draws into.
 */
public interface Overlay {
    interface Layer {
    }
}
