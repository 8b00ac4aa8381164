/*
 * A ViewPager whose touch handling can be switched off with setScanScroll. While it is off, the
 * pager neither intercepts nor consumes touches, so swipes go to the children or the parent, and
 * setCurrentItem from code still changes the page.
 */
package com.telroren.pimenton.channel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping between pages can be turned off; pages can still be set from code.
 */
public class ScanScrollViewPager extends ViewPager {

    private boolean scanScroll = true;

    public ScanScrollViewPager(Context context) {
        super(context);
    }

    public ScanScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A false flag short-circuits before the superclass runs, so no drag ever starts.
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }
}
