/*
 * Converts between dp and pixels using the display density of the given context's resources, and
 * reads the display size in pixels from the same metrics.
 */
package com.telroren.pimenton.ui.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp 与 px 换算、屏幕尺寸
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 and truncating rounds half up for positive values: 10 dp at density 2.75 is
        // 27.5, which gives 28. A negative value truncates toward zero, so -1 dp gives -2.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * px 转 dp，四舍五入
     */
    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
