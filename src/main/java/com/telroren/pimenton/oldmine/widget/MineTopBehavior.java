/*
 * Collapses a header view by moving it half of each vertical scroll delta, kept between 0 and
 * -maxOffset. onStartNestedScroll recomputes maxOffset from the header's measured height minus
 * heightOffset and accepts only vertical scrolls. onNestedPreScroll moves the header on positive
 * deltas before the content scrolls, while onNestedScroll handles leftover deltas the content did
 * not consume. Both report progress to the optional listener, from 1 when the header is fully
 * shown to 0 when it is fully collapsed.
 */
package com.telroren.pimenton.oldmine.widget;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.telroren.pimenton.mvvm.widget.nested.ViewOffsetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MineTopBehavior extends ViewOffsetBehavior {
    /**
     * Set at the start of each nested scroll, and 0 until then.
     */
    private int maxOffset;

    private int heightOffset = 0;

    Function1<Float, Unit> offsetListener;

    public MineTopBehavior() {
    }

    public MineTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isOffsetInRange(View target, float dy) {
        // Takes the translation after applying dy and negates it to a positive distance. For
        // example, translation -40 and dy 10 give 50, which is in range when maxOffset is at least
        // 50.
        int currentY = -(int) (target.getTranslationY() - dy);
        if (currentY >= 0 && currentY <= maxOffset) {
            return true;
        }
        return false;
    }

    public void setOffsetListener(@NotNull Function1<Float, Unit> offsetListener) {
        this.offsetListener = offsetListener;
    }

    public void setHeightOffset(int heightOffset) {
        // Stored one less than given, so setHeightOffset(201) leaves 200.
        this.heightOffset = heightOffset - 1;
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);

    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Negative deltas are left to the content and come back through onNestedScroll if unused.
        if (dy < 0) {
            return;
        }
        float s = dy / 2.0f;
        if (!isOffsetInRange(child, s)) {
            child.setTranslationY(dy > 0 ? -maxOffset : 0);
            if (offsetListener != null)
                offsetListener.invoke(0f);
            return;
        } else {
            child.setTranslationY(child.getTranslationY() - s);
            if (offsetListener != null) {
                // Progress from the new translation: maxOffset 100 and translation -50 give 0.5.
                float i = 1.0f - Math.abs(child.getTranslationY() / maxOffset);
                offsetListener.invoke(i < 0 ? 0f : i);
            }
            // Claims the whole delta, so the content does not scroll while the header moves.
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Acts only when the content consumed nothing yet some delta is left over.
        if (dyConsumed != 0 || dyUnconsumed == 0) {
            return;
        }
        float s = dyUnconsumed / 2.0f;
        if (!isOffsetInRange(child, s)) {
            // Snaps to the limit matching the delta's sign.
            child.setTranslationY(dyUnconsumed > 0 ? -maxOffset : 0);
        } else {
            child.setTranslationY(child.getTranslationY() - s);
            if (offsetListener != null) {
                float i = 1.0f - Math.abs(child.getTranslationY() / maxOffset * 1.0f);
                offsetListener.invoke(i < 0 ? 0f : i);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // For example, measured height 600 and heightOffset 200 give maxOffset 200.
        maxOffset = (child.getMeasuredHeight() - heightOffset) / 2;
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
}
