/*
 * Desaturates a view by rendering it in a hardware layer whose paint carries a color-matrix
 * filter. A single lazily created instance, guarded by the class lock, holds that paint and
 * matrix.
 */
package com.telroren.pimenton;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

/**
 * description ：饱和度辅助类
 */
public class SaturationHelper {

    private static SaturationHelper instance;

    /**
     * Shared by every call, so each call replaces the filter on this one Paint.
     */
    private final Paint paint = new Paint();
    private final ColorMatrix colorMatrix = new ColorMatrix();

    private SaturationHelper() {
    }

    public static SaturationHelper getInstance() {
        synchronized (SaturationHelper.class) {
            if (instance == null) {
                instance = new SaturationHelper();
            }
            return instance;
        }
    }

    // 设置view的饱和度
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public void applySaturation(View targetView, float level) {
        // A level of 0 gives grayscale, 1 leaves colors unchanged, and values above 1
        // oversaturate.
        colorMatrix.setSaturation(level);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        targetView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
