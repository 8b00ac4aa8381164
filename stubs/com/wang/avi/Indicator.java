// Stand-in for AVLoadingIndicatorView's Indicator base (com.wang.avi, not served by the registry):
// a Drawable that paints one loading indicator and runs the value animators its subclass creates.
// Member names are the ones the in-tree indicators (com.wang.avi.Y) call: a() width, M() height,
// T()/Y() centre, d() redraw, c() the subclass's animators.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public abstract class Indicator extends Drawable implements Animatable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<ValueAnimator> animators;

    public Indicator() {
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Draws the indicator in the drawable's bounds with the given paint. */
    public abstract void draw(Canvas canvas, Paint paint);

    /** The animators that move the indicator; started by {@link #start()}. */
    public abstract ArrayList<ValueAnimator> c();

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        draw(canvas, paint);
        canvas.restore();
    }

    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    public int getColor() {
        return paint.getColor();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /** Width of the drawing area. */
    public int a() {
        return getBounds().width();
    }

    /** Height of the drawing area. */
    public int M() {
        return getBounds().height();
    }

    /** Horizontal centre of the drawing area. */
    public float T() {
        return a() / 2f;
    }

    /** Vertical centre of the drawing area. */
    public float Y() {
        return M() / 2f;
    }

    /** Asks for a redraw after an animated value changed. */
    public void d() {
        invalidateSelf();
    }

    @Override
    public void start() {
        if (animators == null) {
            animators = c();
        }
        for (ValueAnimator animator : animators) {
            if (!animator.isStarted()) {
                animator.start();
            }
        }
    }

    @Override
    public void stop() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                animator.end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        if (animators == null) {
            return false;
        }
        for (ValueAnimator animator : animators) {
            if (animator.isRunning()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
