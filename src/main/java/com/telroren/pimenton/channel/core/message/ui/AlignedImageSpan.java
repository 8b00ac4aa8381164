/*
 * getSize reports the drawable's width and, when the layout asks for metrics, makes the line at
 * least as tall as the image; draw then translates the canvas to the chosen vertical spot and
 * paints the drawable there. Both read the bounds fixed once in the constructor.
 */
package com.telroren.pimenton.channel.core.message.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telroren.pimenton.channel.core.message.SpannableMessageBuilder;
import com.telroren.pimenton.utils.BaseApp;

/**
 * An image in a line of text, placed by SpannableMessageBuilder's alignment (baseline, bottom,
 * center or top of the line). Without a size the drawable keeps its own.
 */
public class AlignedImageSpan extends ReplacementSpan {

    private final Drawable drawable;
    private final int alignment;

    public AlignedImageSpan(int drawableId, int alignment) {
        this(ContextCompat.getDrawable(BaseApp.application, drawableId), alignment);
    }

    public AlignedImageSpan(Drawable drawable, int alignment) {
        this(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), alignment);
    }

    public AlignedImageSpan(Drawable drawable, int width, int height, int alignment) {
        this.drawable = drawable;
        this.alignment = alignment;
        // Negative sizes are clamped to 0, so a drawable without an intrinsic size, which reports
        // -1, takes no space.
        drawable.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int height = drawable.getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            int lineHeight = font.descent - font.ascent;
            if (height > lineHeight) {
                // A taller image makes the line taller, shared evenly above and below.
                int extra = (height - lineHeight) / 2;
                fm.ascent = font.ascent - extra;
                fm.descent = font.descent + (height - lineHeight - extra);
            } else {
                fm.ascent = font.ascent;
                fm.descent = font.descent;
            }
            // top and bottom match ascent and descent, so the line gets no room beyond them.
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return drawable.getBounds().width();
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int height = drawable.getBounds().height();
        int transY;
        switch (alignment) {
            case SpannableMessageBuilder.ALIGN_BOTTOM:
                transY = bottom - height;
                break;
            case SpannableMessageBuilder.ALIGN_CENTER:
                // For top 0, bottom 40 and a 20 px image, transY is 10, centring the image in the
                // whole line box.
                transY = top + (bottom - top - height) / 2;
                break;
            case SpannableMessageBuilder.ALIGN_TOP:
                transY = top;
                break;
            default:
                // Any other alignment, the baseline case included, rests the image's bottom on
                // baseline y.
                transY = y - height;
                break;
        }
        // save and restore undo the translate, so later drawing on this canvas is not shifted.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
