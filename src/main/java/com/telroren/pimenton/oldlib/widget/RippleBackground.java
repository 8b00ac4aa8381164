/*
 * startRippleAnimation builds one endlessly repeating ObjectAnimator on this view. Each one-second
 * cycle grows the view from 1 to 1.2 times its size while fading it from opaque to clear.
 * stopRippleAnimation cancels and drops that animator and hides the view. The animator field is
 * the only state, and isRippleAnimationRunning reports whether it exists and is running.
 */
package com.telroren.pimenton.oldlib.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The pulsing ring behind a seat's avatar while its user speaks: shown and pulsing while the
 * ripple runs, hidden when it stops.
 */
public class RippleBackground extends RelativeLayout {

    private ObjectAnimator animator;

    public RippleBackground(Context context) {
        super(context);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRippleAnimation() {
        // Repeated starts while a user keeps speaking return here instead of stacking animators on
        // the same properties.
        if (isRippleAnimationRunning()) {
            return;
        }
        setVisibility(VISIBLE);
        animator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(SCALE_X, 1f, 1.2f),
                PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 1.2f),
                PropertyValuesHolder.ofFloat(ALPHA, 1f, 0f));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stopRippleAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Cancel leaves scale and alpha partway through a cycle; hiding the view covers that, and
        // the next start begins again from scale 1 and alpha 1.
        setVisibility(INVISIBLE);
    }

    public boolean isRippleAnimationRunning() {
        return animator != null && animator.isRunning();
    }
}
