/*
 * A Glide bitmap transformation that first centre-crops the decoded image to the requested size
 * with Glide's TransformationUtils. It then paints that crop through a BitmapShader onto a
 * transparent pooled bitmap, clipped to a rounded rectangle whose corner radii come from the
 * corner type. The dp radius becomes pixels once, at construction, through DensityUtils.dp2px.
 * equals, hashCode and updateDiskCacheKey all rest on the pixel radius and the corner type, so
 * Glide treats two instances with the same pair as one transformation in its memory and disk
 * caches.
 */
package com.telroren.pimenton.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.telroren.pimenton.ui.util.DensityUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crops the image to the target size and rounds the corners chosen by the corner type
 * with a radius in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Prefix of the cache key string; changing it makes Glide miss every disk-cached result made
     * under the old key.
     */
    private static final String ID = "com.telroren.pimenton.ui.image.GlideRoundTransform";

    /**
     * Which corners are rounded.
     */
    public enum CornerType {
        ALL,
        TOP
    }

    /**
     * Already in pixels, so the same dp value gives different cache keys on screens of different
     * density.
     */
    private final int radiusPx;

    private final CornerType cornerType;

    public GlideRoundTransform(Context context, int radiusDp, CornerType cornerType) {
        this.radiusPx = DensityUtils.dp2px(context, radiusDp);
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
            int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = cropped.getWidth();
        int height = cropped.getHeight();
        // pool.get, unlike getDirty, hands back a bitmap with every pixel cleared, so whatever
        // lies outside the rounded path stays transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = radiusPx;
        // Path.addRoundRect reads the array as x,y radius pairs for top-left, top-right,
        // bottom-right and bottom-left; TOP rounds only the first two corners, while ALL, and also
        // a null corner type, takes the branch that rounds all four.
        float[] radii = cornerType == CornerType.TOP
                ? new float[]{r, r, r, r, 0, 0, 0, 0}
                : new float[]{r, r, r, r, r, r, r, r};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundTransform)) {
            return false;
        }
        GlideRoundTransform other = (GlideRoundTransform) o;
        return radiusPx == other.radiusPx && cornerType == other.cornerType;
    }

    @Override
    public int hashCode() {
        return (ID + radiusPx + cornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radiusPx + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
