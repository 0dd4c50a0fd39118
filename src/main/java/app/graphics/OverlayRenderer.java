/*
 * Contract for drawing onto a Canvas and for creating Overlay.Layer instances of a given width and
 * height.
 */
package app.graphics;

import android.graphics.Canvas;

public interface OverlayRenderer {
    void draw(Canvas canvas);

    Overlay.Layer createLayer(int width, int height);
}
