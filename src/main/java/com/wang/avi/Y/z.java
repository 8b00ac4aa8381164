/*
 * Draws a square inset by one fifth on each side and flips it in 3D by turning a Camera around the
 * x and y axes.
 */
package com.wang.avi.Y;

import android.animation.ValueAnimator;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import com.wang.avi.Indicator;

import java.util.ArrayList;

public class z extends Indicator {
    // rotation around the x axis
    private float L;
    // rotation around the y axis
    private float M;
    /**
     * The Camera and Matrix are reused across draw calls; reset and save/restore keep each frame
     * from building on the last one.
     */
    private Camera b = new Camera();
    private Matrix c = new Matrix();

    @Override
    public void draw(Canvas canvas, Paint paint) {
        c.reset();
        b.save();
        b.rotateX(L);
        b.rotateY(M);
        b.getMatrix(c);
        b.restore();
        // The translate before and after the rotation moves the pivot from the origin to (T(),
        // Y()).
        c.preTranslate(-T(), -Y());
        c.postTranslate(T(), Y());
        canvas.concat(c);

        canvas.drawRect(
                new RectF(a() / 5, M() / 5, a() * 4 / 5, M() * 4 / 5),
                paint);
    }

    @Override
    public ArrayList<ValueAnimator> c() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();

        // The two 2500 ms linear animators each have five keyframes, giving four 625 ms stages: x
        // flips to 180, then y flips to 180, then x returns to 0, then y returns to 0.
        ValueAnimator animatorX = ValueAnimator.ofFloat(0, 180, 180, 0, 0);
        addUpdateListener(animatorX, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                L = (float) animation.getAnimatedValue();
                d();
            }
        });
        animatorX.setInterpolator(new LinearInterpolator());
        animatorX.setRepeatCount(-1);
        animatorX.setDuration(2500);

        ValueAnimator animatorY = ValueAnimator.ofFloat(0, 0, 180, 180, 0);
        addUpdateListener(animatorY, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                M = (float) animation.getAnimatedValue();
                d();
            }
        });
        animatorY.setInterpolator(new LinearInterpolator());
        animatorY.setRepeatCount(-1);
        animatorY.setDuration(2500);

        animators.add(animatorX);
        animators.add(animatorY);

        return  animators;
    }
}
