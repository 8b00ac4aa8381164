/*
 * Builds an endless pulse: a scale from 100% to 105% around the view's centre that lasts 500 ms
 * each way and reverses forever (repeat count -1). It is wrapped in an AnimationSet created with
 * false, so the child keeps its own interpolator.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class PulseAnimationUtils {

    private static Animation createPulseAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.05f, 1.0f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        return scaleAnimation;
    }

    public static android.view.animation.AnimationSet createPulseAnimationSet() {
        android.view.animation.AnimationSet animationSet = new android.view.animation.AnimationSet(false);
        animationSet.addAnimation(createPulseAnimation());
        return animationSet;
    }
}
