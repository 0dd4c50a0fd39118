package app.ui.extensions;

import android.content.res.Resources;

public abstract class DensityUtils {
    public static final int dpToPx(float $this$dp) {
        // The density factor comes from the system resources, not from a context.
        float d = $this$dp * Resources.getSystem().getDisplayMetrics().density;
        // Converting the float to an int is left to yb.b_2.e.
        return yb.b_2.e(d);
    }
}
