/*
 * Adds the status bar height to whatever top padding the view has now, so calling it twice on the
 * same view pads by two bar heights.
 */
package com.telroren.pimenton.ui.util;

import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/**
 * Paddings for pages drawn under the status bar.
 */
public class ViewPaddingUtils {

    /** Adds the status bar's height to the view's top padding, so its content starts below it. */
    public static void top(View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + BarUtils.getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
