/*
 * Draws an outline behind the normal text: onDraw first strokes each laid-out line with a copy of
 * the view's own paint, then lets the TextView drawing fill the text on top. The stroke stays off
 * while its width is 0, the default, and setStroke asks for a redraw.
 */
package com.telroren.pimenton.resource.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text has an outline of the width and colour set by setStroke, drawn under the
 * text itself (used for the level numbers on the level badges).
 */
public class StrokeTextView extends AppCompatTextView {
    private final TextPaint strokePaint = new TextPaint();
    private float strokeWidth;
    private int strokeColor;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStroke(float width, int color) {
        strokeWidth = width;
        strokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Nothing is stroked before the first layout exists, or while the width is 0 or less.
        if (strokeWidth > 0 && layout != null) {
            // Copying the view's paint keeps font, size and other text attributes equal to the
            // fill, so the outline sits on the same glyphs.
            strokePaint.set(getPaint());
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor);
            CharSequence text = getText();
            for (int i = 0; i < layout.getLineCount(); i++) {
                // Each line is drawn from its start to its end offset, at the layout's line left
                // and baseline moved by the left compound and top total padding, where the text
                // itself is placed.
                canvas.drawText(text, layout.getLineStart(i), layout.getLineEnd(i),
                        getCompoundPaddingLeft() + layout.getLineLeft(i),
                        getTotalPaddingTop() + layout.getLineBaseline(i), strokePaint);
            }
        }
        // Super runs last, so the filled glyphs cover the inner half of the stroke and only the
        // outer edge shows.
        super.onDraw(canvas);
    }
}
