/*
 * Coordinator layout behavior that makes a content view follow the view whose id is topLayout. It
 * declares that view as its only dependency and finds it in the dependency list. On each change it
 * moves the content vertically by twice the top view's translation.
 */
package com.telroren.pimenton.oldmine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telroren.pimenton.mvvm.widget.nested.ScrollingViewBehavior;
import com.telroren.pimenton.oldmine.R;

import java.util.List;

public class MineContentBehavior extends ScrollingViewBehavior {

    public MineContentBehavior() {
        super();
    }

    public MineContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isTopLayout(dependency);
    }

    private boolean isTopLayout(View view) {
        return view != null && view.getId() == R.id.topLayout;
    }

    @Override public View findFirstDependency(List<View> views) {
        for (int i = 0, size = views.size(); i < size; i++) {
            View view = views.get(i);
            if (isTopLayout(view)) {
                return view;
            }
        }
        return null;
    }

    @Override public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        syncTranslation(parent, child, dependency);
        // Returns false because only the translation changes, not the child's layout size or
        // position.
        return false;
    }

    private void syncTranslation(CoordinatorLayout parent, View child, View dependency) {
        // For a nonzero range, getScrollRange cancels out. A top translation of -30.6 gives
        // (int)(-61.2) = -61 on the child.
        int y = (int)(2 * dependency.getTranslationY() / (1.0f * getScrollRange(dependency)) * getScrollRange(dependency));
        child.setTranslationY(y);
    }
}
