// Stand-in for the BlurView library (com.github.Dimezis:BlurView), which no reachable registry serves.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A plain frosted panel: once set up it draws a translucent white layer behind its children,
 * stronger for a larger radius, instead of blurring what lies under it.
 */
public class BlurView extends FrameLayout implements BlurViewFacade {
    private ViewGroup rootView;
    private float blurRadius;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        // Nothing behind the panel is sampled, so there is nothing to keep up to date.
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rootView != null) {
            int alpha = (int) Math.min(200f, 60f + blurRadius * 5f);
            canvas.drawColor(Color.argb(alpha, 255, 255, 255));
        }
        super.onDraw(canvas);
    }
}
