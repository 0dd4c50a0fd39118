// Stand-in for the BeforeAfterSlider library (developer--), which no reachable registry serves.
package com.github.developer__;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

/**
 * Two stacked images: the "after" image fills the view and the "before" image covers it from the
 * left edge up to the slider's position.
 */
public class BeforeAfterSlider extends FrameLayout {
    private final ImageView afterImage;
    private final ImageView beforeImage;
    private final SeekBar seekBar;

    public BeforeAfterSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        afterImage = new ImageView(context);
        afterImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        beforeImage = new ImageView(context);
        beforeImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setProgress(50);
        addView(afterImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(beforeImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                clipBefore();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public BeforeAfterSlider setBeforeImage(Drawable drawable) {
        beforeImage.setImageDrawable(drawable);
        return this;
    }

    public BeforeAfterSlider setAfterImage(Drawable drawable) {
        afterImage.setImageDrawable(drawable);
        return this;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipBefore();
    }

    private void clipBefore() {
        int right = getWidth() * seekBar.getProgress() / seekBar.getMax();
        beforeImage.setClipBounds(new Rect(0, 0, right, getHeight()));
    }
}
