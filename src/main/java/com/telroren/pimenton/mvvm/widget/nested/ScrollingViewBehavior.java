/*
 * Lays out a scrolling content view directly beneath a header view that a subclass picks from the
 * coordinator's dependency list. onLayoutChild asks findFirstDependency for that header, then
 * places the child at the parent's left padding plus its left margin, and at the header's bottom
 * plus its top margin. The child keeps the size from the earlier measure pass. getScrollRange
 * gives subclasses the header's measured height to work with.
 */
package com.telroren.pimenton.mvvm.widget.nested;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

/**
 * Base of the behaviours of a scrolling content view that sits below a header: the content is laid
 * out right under the header that findFirstDependency picks among the views it depends on (or as
 * usual when there is none). The header's scroll range is its height.
 */
public abstract class ScrollingViewBehavior extends ViewOffsetBehavior<View> {

    public ScrollingViewBehavior() {
    }

    public ScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Subclasses choose the header from the list the coordinator passes; returning null makes
     * onLayoutChild decline to lay the child out.
     */
    public abstract View findFirstDependency(List<View> views);

    public int getScrollRange(View header) {
        return header.getMeasuredHeight();
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        View header = findFirstDependency(parent.getDependencies(child));
        // Returning false hands layout back to CoordinatorLayout, which then positions the child
        // in its default way.
        if (header == null) {
            return false;
        }
        // The cast holds because a behaviour only runs for direct children of a CoordinatorLayout,
        // whose children carry CoordinatorLayout.LayoutParams.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        int left = parent.getPaddingLeft() + lp.leftMargin;
        // getBottom is the header's laid-out edge, without any translation; for example, a header
        // bottom of 300 and a topMargin of 16 put the child's top at 316.
        int top = header.getBottom() + lp.topMargin;
        // Only the left and top margins affect position; right and bottom margins are not used
        // here.
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        return true;
    }
}
