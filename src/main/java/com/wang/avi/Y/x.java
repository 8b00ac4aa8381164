/*
 * Draws an open 120-degree arc from -60 degrees inside the box 0,0 to a(),M(). The whole canvas is
 * rotated by L around the point (T(), Y()).
 */
package com.wang.avi.Y;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.wang.avi.Indicator;

import java.util.ArrayList;

public class x extends Indicator {

    // current rotation of the arc
    private float L;

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.rotate(L, T(), Y());
        canvas.drawArc(new RectF(0, 0, a(), M()),
                -60, 120, false, paint);
    }

    @Override
    public ArrayList<ValueAnimator> c() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();

        // One 600 ms looping animator takes L through 0, 180 and 360, so each cycle makes one full
        // turn; each update calls d().
        ValueAnimator flipAnimator = ValueAnimator.ofFloat(0, 180,360);
        addUpdateListener(flipAnimator, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                L = (float) animation.getAnimatedValue();
                d();
            }
        });
        flipAnimator.setDuration(600);
        flipAnimator.setRepeatCount(-1);

        animators.add(flipAnimator);
        return animators;
    }
}
