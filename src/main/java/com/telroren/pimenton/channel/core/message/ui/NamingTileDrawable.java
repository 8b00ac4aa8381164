/*
 * Measures the title once to fix its bounds, then on each draw stretches the background over those
 * bounds and centres the title on them. The intrinsic size reports the bounds, and alpha and
 * colour filter reach only the text paint, not the background.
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
 * A naming title badge: the title in white on the adorned background, stretched to the title's
 * width plus half a height on each side.
 */
public class NamingTileDrawable extends Drawable {

    private final String title;
    private final Drawable background;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NamingTileDrawable(String title, int backgroundRes, int height, int textSize) {
        this.title = title;
        this.background = ContextCompat.getDrawable(BaseApp.application, backgroundRes);
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        // Centre alignment makes drawText's x the title's midpoint, so draw passes exactCenterX.
        paint.setTextAlign(Paint.Align.CENTER);
        // For a 30 px height and an 80 px title the tile is 110 by 30.
        setBounds(0, 0, (int) paint.measureText(title) + height, height);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // When the resource gave no drawable, only the text is drawn.
        if (background != null) {
            background.setBounds(bounds);
            background.draw(canvas);
        }
        Paint.FontMetrics font = paint.getFontMetrics();
        // The baseline is shifted by half of ascent plus descent, so the glyphs sit centred on the
        // vertical middle.
        canvas.drawText(title, bounds.exactCenterX(), bounds.exactCenterY() - (font.ascent + font.descent) / 2, paint);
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
