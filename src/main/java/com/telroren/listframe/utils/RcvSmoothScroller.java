/*
 * Set a target position and pass it to the layout manager's startSmoothScroll; only the vertical
 * snap is changed, to SNAP_TO_START.
 */
package com.telroren.listframe.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Scrolls a list so that the target row ends at the top.
 */
public class RcvSmoothScroller extends LinearSmoothScroller {
    public RcvSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
