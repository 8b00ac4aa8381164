// Stand-in for AVLoadingIndicatorView's ball-spin-fade indicator (com.wang.avi, not served): eight
// dots on a circle, each with its scale b[i] and alpha c[i]; j() places a dot on the circle. The
// in-tree v draws bars with these.
package com.wang.avi.Y;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.wang.avi.Indicator;

import java.util.ArrayList;

public class e extends Indicator {

    /** Scale of each dot. */
    protected float[] b = new float[]{1, 1, 1, 1, 1, 1, 1, 1};
    /** Alpha of each dot. */
    protected int[] c = new int[]{255, 255, 255, 255, 255, 255, 255, 255};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float radius = a() / 10f;
        for (int i = 0; i < 8; i++) {
            canvas.save();
            Y_2 point = j(a(), M(), a() / 2f - radius, Math.PI / 4 * i);
            canvas.translate(point.Code, point.T);
            canvas.scale(b[i], b[i]);
            paint.setAlpha(c[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> c() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            final int index = i;
            ValueAnimator scale = ValueAnimator.ofFloat(1, 0.4f, 1);
            scale.setDuration(1000);
            scale.setRepeatCount(-1);
            scale.setStartDelay(i * 120L);
            addUpdateListener(scale, animation -> {
                b[index] = (float) animation.getAnimatedValue();
                d();
            });
            ValueAnimator alpha = ValueAnimator.ofInt(255, 77, 255);
            alpha.setDuration(1000);
            alpha.setRepeatCount(-1);
            alpha.setStartDelay(i * 120L);
            addUpdateListener(alpha, animation -> {
                c[index] = (int) animation.getAnimatedValue();
                d();
            });
            animators.add(scale);
            animators.add(alpha);
        }
        return animators;
    }

    /** The point at the given angle on a circle of the given radius around the centre of width x height. */
    Y_2 j(int width, int height, float radius, double angle) {
        return new Y_2((float) (width / 2 + radius * Math.cos(angle)), (float) (height / 2 + radius * Math.sin(angle)));
    }

    /** A point: Code is x, T is y. */
    final class Y_2 {
        public float Code;
        public float T;

        Y_2(float x, float y) {
            Code = x;
            T = y;
        }
    }
}
