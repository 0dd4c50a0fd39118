/*
 * Lays out children like a LinearLayout but measures with the width spec for both dimensions, so
 * height is constrained like width.
 */
package pl.renbelio.guide.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class SquareView
        extends LinearLayout {

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Set a square layout.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
