/*
 * Makes five looping scale animators that go from 1 to 0.4 and back to 1 over 1000 ms. Each update
 * stores its value in M[index] and calls d().
 */
package com.wang.avi.Y;

import android.animation.ValueAnimator;

import java.util.ArrayList;

public class s extends p {

    @Override
    public ArrayList<ValueAnimator> c() {
        ArrayList<ValueAnimator> animators = new ArrayList<ValueAnimator>();

        // The middle index starts at once, its neighbours 200 ms later and the outer ones 400 ms
        // later, so the motion spreads outward from the centre.
        long[] delays = new long[]{400, 200, 0, 200, 400};

        for (int i = 0; i < 5; i++) {
            final int index = i;

            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.4f, 1);
            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    M[index] = (float) animation.getAnimatedValue();
                    d();
                }
            });
            animators.add(scaleAnim);
        }

        return animators;
    }
}
