/*
 * Measures its text once in the constructor and fixes its bounds from it; draw then lays the level
 * image as a height-by-height square at the left and the text after it, centred vertically. The
 * intrinsic size reports those bounds, and alpha and colour filter reach only the text paint, not
 * the level image.
 */
package com.telroren.pimenton.channel.core.message.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.pimenton.utils.BaseApp;

/**
 * A fans (guest) badge: the level image, a square of the given height, then the level and the
 * badge name in white on it.
 */
public class FansDrawable extends Drawable {

    private final String text;
    private final Drawable levelImage;
    private final int height;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FansDrawable(String level, String badge, int levelImageRes, int height, int textSize) {
        // A null badge leaves the text as the level followed by a trailing space.
        this.text = level + " " + (badge == null ? "" : badge);
        this.levelImage = ContextCompat.getDrawable(BaseApp.application, levelImageRes);
        this.height = height;
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        // Width is the image square, then the text, then half a height of padding: height 40 and
        // text 60 px wide give 120 px.
        setBounds(0, 0, height + (int) paint.measureText(text) + height / 2, height);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        if (levelImage != null) {
            levelImage.setBounds(bounds.left, bounds.top, bounds.left + height, bounds.top + height);
            levelImage.draw(canvas);
        }
        Paint.FontMetrics font = paint.getFontMetrics();
        // Subtracting the mean of ascent and descent puts the text's vertical middle on the
        // bounds' centre line.
        canvas.drawText(text, bounds.left + height, bounds.exactCenterY() - (font.ascent + font.descent) / 2, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return getBounds().width();
    }

    @Override
    public int getIntrinsicHeight() {
        return getBounds().height();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
