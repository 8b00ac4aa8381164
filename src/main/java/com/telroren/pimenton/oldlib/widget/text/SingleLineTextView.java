/*
 * A TextView forced to one line whose paint can carry a LinearGradient shader. setGradientColor
 * stores the two colours and the angle and turns the gradient on. updateShader then rebuilds the
 * shader from the current size, both at that moment and whenever onSizeChanged reports a new size.
 */
package com.telroren.pimenton.oldlib.widget.text;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text whose letters can be filled with a two-colour gradient.
 */
public class SingleLineTextView extends AppCompatTextView {

    private int startColor;
    private int endColor;
    private float angle;
    private boolean gradient;

    public SingleLineTextView(Context context) {
        this(context, null);
    }

    public SingleLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
    }

    /**
     * Fills the text from startColor to endColor along angle degrees (0 runs left to right, 270 top
     * to bottom, as in a gradient drawable).
     */
    public void setGradientColor(int startColor, int endColor, float angle) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.angle = angle;
        this.gradient = true;
        // Before the first layout, width and height are 0, which gives a zero-length gradient;
        // onSizeChanged rebuilds it once the real size is known.
        updateShader(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader(w, h);
    }

    private void updateShader(int w, int h) {
        // Until setGradientColor has run, size changes leave the paint's shader untouched.
        if (!gradient) {
            return;
        }
        // The gradient line passes through the view's centre and reaches half the width along x
        // and half the height along y. With w 200, h 40 and angle 0: dx 100 and dy 0, so it runs
        // from (0,20) to (200,20). With angle 90, dy is -20, so it runs from (100,40) at the
        // bottom to (100,0) at the top.
        double rad = Math.toRadians(angle);
        float dx = (float) Math.cos(rad) * w / 2f;
        float dy = (float) -Math.sin(rad) * h / 2f;
        float cx = w / 2f;
        float cy = h / 2f;
        // CLAMP holds the end colours beyond the ends of the line, for glyph parts that reach past
        // the box.
        getPaint().setShader(new LinearGradient(cx - dx, cy - dy, cx + dx, cy + dy, startColor, endColor, Shader.TileMode.CLAMP));
    }
}
