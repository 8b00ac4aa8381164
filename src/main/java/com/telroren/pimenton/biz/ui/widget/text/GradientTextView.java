/*
 * Draws a text view's glyphs with a linear color gradient instead of a flat color when the XML
 * layout gives a start color. init reads the attributes once and decides whether the gradient is
 * used and whether it has a middle stop. onDraw builds a LinearGradient on the text paint only
 * when the paint has no shader. onLayout, setColors and resetColors clear that shader so the next
 * draw rebuilds it for the current size and colors. The degree attribute picks the direction: 90
 * is bottom to top, 180 is right to left, 270 is top to bottom, and any other value is left to
 * right.
 */
package com.telroren.pimenton.biz.ui.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.telroren.pimenton.biz.ui.R;

/**
 * 文字渐变
 */
public class GradientTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Set only in init, and only when gtv_startColor is present; nothing else changes it, so the
     * color setters have no visible effect on a view whose XML had no start color.
     */
    private boolean gradientEnabled;
    private int startColor;
    private int middleColor;
    private int endColor;
    /**
     * Chooses three stops at 0, 0.5 and 1 instead of two at 0 and 1; when false, the middleColor
     * passed to setColors is stored but never drawn.
     */
    private boolean hasMiddleColor;
    /**
     * Read as a plain int; only 90, 180 and 270 are matched, so 0, 45 or a missing attribute all
     * draw left to right.
     */
    private int gradientDegree;

    /**
     * Snapshot of the XML colors for resetColors; each stays 0 (transparent) when its attribute
     * was absent.
     */
    private int startColorDefault;
    private int middleColorDefault;
    private int endColorDefault;

    public GradientTextView(@NonNull Context context) {
        // This constructor skips init, so a view built from code with only a Context keeps the
        // gradient off.
        super(context);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GradientTextView);

        // The start color alone switches the gradient on; without it the other gradient attributes
        // are not read at all.
        if (typedArray.hasValue(R.styleable.GradientTextView_gtv_startColor)) {
            gradientEnabled = true;
            gradientDegree = typedArray.getInt(R.styleable.GradientTextView_gtv_degree, 0);
            startColor = typedArray.getColor(R.styleable.GradientTextView_gtv_startColor, 0);
            startColorDefault = startColor;
            // A missing end color falls back to 0, which draws as fully transparent.
            endColor = typedArray.getColor(R.styleable.GradientTextView_gtv_endColor, 0);
            endColorDefault = endColor;
            if (typedArray.hasValue(R.styleable.GradientTextView_gtv_middleColor)) {
                hasMiddleColor = true;
                middleColor = typedArray.getColor(R.styleable.GradientTextView_gtv_middleColor, 0);
                middleColorDefault = middleColor;
            }
        }

        // The TypedArray must be recycled once read and not used afterwards.
        typedArray.recycle();
    }

    /**
     * Drops the current shader and redraws, so the next draw builds the gradient with the XML colors.
     */
    public void resetColors() {
        startColor = startColorDefault;
        middleColor = middleColorDefault;
        endColor = endColorDefault;
        getPaint().setShader(null);
        invalidate();
    }

    public void setColors(int startColor, int middleColor, int endColor) {
        this.startColor = startColor;
        this.middleColor = middleColor;
        this.endColor = endColor;
        // Clearing the shader and invalidating makes the next onDraw build a new gradient from
        // these colors.
        getPaint().setShader(null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gradientEnabled) {
            Paint textPaint = getPaint();
            // The shader is built once and reused. onLayout and the color setters clear it so the
            // next draw rebuilds it with the current width, height and colors.
            if (textPaint.getShader() == null) {
                Shader shader;
                // For example, degree 90 runs from (0, height) to (0, 0), so startColor sits at
                // the bottom edge and endColor at the top.
                switch (gradientDegree) {
                    case 90:
                        // 从下到上
                        shader = new LinearGradient(0, getHeight(), 0, 0,
                                hasMiddleColor ? new int[]{startColor, middleColor, endColor} : new int[]{startColor, endColor},
                                hasMiddleColor ? new float[]{0, 0.5f, 1f} : new float[]{0, 1f},
                                Shader.TileMode.CLAMP);
                        break;
                    case 180:
                        // 从右到左
                        shader = new LinearGradient(getWidth(), 0, 0, 0,
                                hasMiddleColor ? new int[]{startColor, middleColor, endColor} : new int[]{startColor, endColor},
                                hasMiddleColor ? new float[]{0, 0.5f, 1f} : new float[]{0, 1f},
                                Shader.TileMode.CLAMP);
                        break;
                    case 270:
                        // 从上到下
                        shader = new LinearGradient(0, 0, 0, getHeight(),
                                hasMiddleColor ? new int[]{startColor, middleColor, endColor} : new int[]{startColor, endColor},
                                hasMiddleColor ? new float[]{0, 0.5f, 1f} : new float[]{0, 1f},
                                Shader.TileMode.CLAMP);
                        break;
                    // With a view 200 wide, the gradient runs from x 0 to x 200, and CLAMP keeps
                    // the end colors beyond those points.
                    default:
                        // 从左到右
                        shader = new LinearGradient(0, 0, getWidth(), 0,
                                hasMiddleColor ? new int[]{startColor, middleColor, endColor} : new int[]{startColor, endColor},
                                hasMiddleColor ? new float[]{0, 0.5f, 1f} : new float[]{0, 1f},
                                Shader.TileMode.CLAMP);
                        break;
                }
                textPaint.setShader(shader);
            }
        }

        // The parent draws the text with the paint that now carries the shader.
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (gradientEnabled) {
            Paint textPaint = getPaint();
            // Width or height may have changed, so the old gradient would span the wrong bounds;
            // dropping it forces onDraw to rebuild it.
            textPaint.setShader(null);
        }
    }
}
