/*
 * Converts dp to whole pixels with the system display density; at density 2.5, 10 dp becomes 25
 * px.
 */
package app.ui.extensions;

import android.content.res.Resources;

public abstract class DensityUtils {
    public static final int dpToPx(float $this$dp) {
        float d = $this$dp * Resources.getSystem().getDisplayMetrics().density;
        // Rounded to the nearest int.
        return kotlin.math.MathKt.roundToInt(d);
    }
}
