// Stand-in for the zhpan viewpager indicator library (com.zhpan.indicator), which no reachable registry serves.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A row of dots, one per page, with the current page's dot in the checked colour. It follows a
 * ViewPager or a ViewPager2 once set up with it, or the page calls a host forwards to it.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF40A035;
    private float sliderWidth = 20f;
    private float sliderHeight = 20f;
    private int orientation;
    private int pageCount;
    private int currentPosition;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
        return this;
    }

    public IndicatorView setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
        requestLayout();
        return this;
    }

    public IndicatorView setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
        return this;
    }

    public IndicatorView setSlideMode(int slideMode) {
        // The checked dot moves without an animation, so every mode looks the same.
        return this;
    }

    public IndicatorView setIndicatorStyle(int indicatorStyle) {
        // Every style is drawn as round dots.
        return this;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public void setupWithViewPager(ViewPager pager) {
        pageCount = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        currentPosition = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                IndicatorView.this.onPageSelected(position);
            }
        });
        requestLayout();
        invalidate();
    }

    public void setupWithViewPager(ViewPager2 pager) {
        pageCount = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        currentPosition = pager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float along = pageCount * sliderWidth + Math.max(0, pageCount - 1) * sliderWidth;
        int w = (int) (orientation == 1 ? sliderHeight : along);
        int h = (int) (orientation == 1 ? along : sliderHeight);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(sliderWidth, sliderHeight) / 2f;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            float offset = radius + i * 2 * sliderWidth;
            float cx = orientation == 1 ? sliderHeight / 2f : offset;
            float cy = orientation == 1 ? offset : sliderHeight / 2f;
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
