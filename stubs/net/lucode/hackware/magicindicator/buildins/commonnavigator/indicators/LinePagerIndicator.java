/*
 * Stand-in for MagicIndicator's LinePagerIndicator (hackware1993, not served by the registry): a
 * rounded line under the selected tab. MODE_EXACTLY draws it lineWidth wide, centred in the tab.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private int mode;
    private float roundRadius;
    private float lineWidth;
    private float lineHeight;
    private Interpolator startInterpolator;
    private Interpolator endInterpolator;
    private int position;
    private int count = 1;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    public Paint getPaint() {
        return paint;
    }

    /** Tabs share the width equally (the navigator's adjust mode). */
    public void setTabCount(int count) {
        this.count = Math.max(1, count);
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Non-EXACTLY modes fill the whole tab (width 300, three tabs, position 1: 100 to 200);
        // the library takes edges from the title views.
        float tab = (float) getWidth() / count;
        float width = mode == MODE_EXACTLY ? lineWidth : tab;
        float left = tab * position + (tab - width) / 2;
        lineRect.set(left, getHeight() - lineHeight, left + width, getHeight());
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
