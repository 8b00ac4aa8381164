/*
 * Glide bitmap transformation that circle-crops the image and then paints a border ring onto the
 * cropped bitmap. equals, hashCode and updateDiskCacheKey all depend on ID, colour and width, so
 * Glide's caches treat instances with equal settings as one transformation.
 */
package com.telroren.pimenton.ui.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the image to a circle and draws a ring of borderWidth pixels in borderColor around it
 * (no ring when the width is 0).
 */
public class CircleBorderTransformation extends BitmapTransformation {

    private static final String ID = "com.telroren.pimenton.ui.image.CircleBorderTransformation";

    private final int borderColor;
    private final int borderWidth;

    public CircleBorderTransformation(int borderColor, int borderWidth) {
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        if (borderWidth <= 0) {
            return circle;
        }
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        // The radius comes from the cropped bitmap and the stroke straddles its path, so the
        // circle is drawn borderWidth/2 inside: a 200 px crop with width 10 strokes radius 95,
        // filling 90 to 100 px from the centre.
        float radius = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
        canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, radius - borderWidth / 2f, paint);
        // Detaches the canvas from the bitmap before the bitmap goes back to Glide.
        canvas.setBitmap(null);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleBorderTransformation
                && ((CircleBorderTransformation) o).borderColor == borderColor
                && ((CircleBorderTransformation) o).borderWidth == borderWidth;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + 31 * borderColor + borderWidth;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Colour 255 with width 4 appends "255,4" to the ID; any change to either value gives a
        // different disk cache key.
        messageDigest.update((ID + borderColor + "," + borderWidth).getBytes(Charset.forName("UTF-8")));
    }
}
