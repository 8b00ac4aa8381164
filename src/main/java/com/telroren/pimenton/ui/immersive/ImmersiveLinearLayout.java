/*
 * Keeps its top padding equal to the layout's own padding plus the top window inset, and works it
 * out again whenever insets are dispatched.
 */
package com.telroren.pimenton.ui.immersive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

/**
 * LinearLayout for pages drawn under a transparent status bar: it pads its top by the status bar
 * height, so its first child (the title bar) sits below the status bar.
 */
public class ImmersiveLinearLayout extends LinearLayout {

    /**
     * Top padding from the XML, read once; each inset pass adds to this value, not to the current
     * padding, so repeated passes don't stack.
     */
    private final int basePaddingTop;

    public ImmersiveLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        basePaddingTop = getPaddingTop();
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        setPadding(getPaddingLeft(), basePaddingTop + insets.getSystemWindowInsetTop(),
                getPaddingRight(), getPaddingBottom());
        // Returned unconsumed, so the children still receive the same insets.
        return insets;
    }
}
