/*
 * Both touch hooks return false. The pager therefore never takes touches from its pages and never
 * drags itself, while its pages still get their own touches.
 */
package com.telroren.pimenton.oldlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores swipes: its pages change only through setCurrentItem (the tabs above it).
 */
public class NoScroll2ViewPager extends ViewPager {

    public NoScroll2ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
