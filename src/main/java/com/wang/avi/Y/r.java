package com.wang.avi.Y;

import android.animation.ValueAnimator;

import java.util.ArrayList;

public class r extends p {

    @Override
    public ArrayList<ValueAnimator> c() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();

        long[] delays = new long[]{500, 250, 0, 250, 500};

        for (int i = 0; i < 5; i++) {
            final int index = i;

            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(900);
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
