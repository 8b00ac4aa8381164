// Stand-in for zhpan viewpagerindicator (io.github.zhpanvip:viewpagerindicator, not served): the
// base indicator view with the setters the chat's skill panels call; draws one dot per page and
// fills the current one.
package com.zhpan.indicator.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class BaseIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor;
    private int checkedColor;
    private float normalWidth;
    private float checkedWidth;
    private float sliderHeight;
    private float sliderGap;
    private int pageSize;
    private int currentPosition;

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseIndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BaseIndicatorView setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public BaseIndicatorView setSliderWidth(float width) {
        return setSliderWidth(width, width);
    }

    public BaseIndicatorView setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        return this;
    }

    public BaseIndicatorView setSlideMode(int slideMode) {
        // The mode is ignored here, so the filled dot jumps to the selected page, while the
        // library can slide it as pages scroll.
        return this;
    }

    public BaseIndicatorView setIndicatorStyle(int indicatorStyle) {
        // The style is ignored, so dots are always rectangles here, while the library can draw
        // circles or dashes.
        return this;
    }

    public BaseIndicatorView setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
        return this;
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        pageSize = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = 0;
        for (int i = 0; i < pageSize; i++) {
            float width = i == currentPosition ? checkedWidth : normalWidth;
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            canvas.drawRect(x, 0, x + width, sliderHeight, paint);
            x += width + sliderGap;
        }
    }
}
