/*
 * On each pass of window insets, the window's top system inset becomes the top padding, and left,
 * right and bottom stay as set.
 */
package com.telroren.pimenton.oldlib.widget.safearea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * A FrameLayout that keeps its content out of the status bar: the window's top inset becomes its
 * top padding.
 */
public class SafeAreaFrameLayout extends FrameLayout {

    public SafeAreaFrameLayout(Context context) {
        super(context);
    }

    public SafeAreaFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // A top padding set in XML is lost on the first pass; for example, an inset of 72 px gives
        // a top padding of 72 whatever the XML said.
        setPadding(getPaddingLeft(), insets.getSystemWindowInsetTop(), getPaddingRight(), getPaddingBottom());
        return super.onApplyWindowInsets(insets);
    }
}
