/*
 * On each pass of window insets, the status-bar height replaces the top padding while left, right
 * and bottom are kept. ConstraintLayout then handles the insets as usual.
 */
package com.telroren.pimenton.oldlib.widget.safearea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that keeps its content out of the status bar: the window's top inset becomes
 * its top padding.
 */
public class SafeAreaConstraintLayout extends ConstraintLayout {

    public SafeAreaConstraintLayout(Context context) {
        super(context);
    }

    public SafeAreaConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // This overwrites any top padding from XML instead of adding to it, and an inset top of 0
        // clears it.
        setPadding(getPaddingLeft(), insets.getSystemWindowInsetTop(), getPaddingRight(), getPaddingBottom());
        return super.onApplyWindowInsets(insets);
    }
}
