/*
 * A generic CoordinatorLayout behaviour base that adds no logic of its own. Its two constructors
 * match the framework's, so subclasses can be created in code or from layout attributes.
 */
package com.telroren.pimenton.mvvm.widget.nested;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Base of the behaviours that move their view themselves (by translation) while the content
 * scrolls; the coordinator lays the view out as usual.
 */
public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public ViewOffsetBehavior() {
    }

    /**
     * CoordinatorLayout calls the (Context, AttributeSet) constructor when a behaviour is named in
     * a layout XML file.
     */
    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
