/*
 * Draws two filled 270-degree wedges turning in opposite directions and a circle that slides and
 * fades on top of them. Four 650 ms looping animators write the circle's x position L, its alpha M
 * and the two wedge rotations b and c. Each update calls d().
 */
package com.wang.avi.Y;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import com.wang.avi.Indicator;

import java.util.ArrayList;

public class w extends Indicator {

    // x position of the moving circle
    private float L;
    // alpha of the moving circle
    private int M;
    // rotation of the left arc
    private float b;
    // rotation of the right arc
    private float c;

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The wedges are drawn first so the circle is painted over them.
        o(canvas, paint);
        n(canvas, paint);
    }

    private void n(Canvas canvas, Paint paint) {
        float circleRadius = a() / 11;

        paint.setAlpha(M);

        canvas.drawCircle(
                L,//cx
                M() / 2,//cy
                circleRadius,//radius
                paint);
    }

    private void o(Canvas canvas, Paint paint) {
        float cx = a() / 2;
        float cy = M() / 2;

        //Left arc
        canvas.save();
        canvas.translate(cx, cy);
        canvas.rotate(b);
        // Alpha is reset because the paint may still hold the circle's alpha M from the previous
        // draw.
        paint.setAlpha(255);
        // With cx = 50, the box spans about ±29.4 around the translated centre.
        RectF leftArcRectF = new RectF(-cx / 1.7f, -cy / 1.7f, cx / 1.7f, cy / 1.7f);
        // useCenter true fills a wedge. The left one sweeps 270 degrees from 0; the right one
        // starts at 90 degrees.
        canvas.drawArc(leftArcRectF, 0, 270, true, paint);
        canvas.restore();

        //Right arc
        canvas.save();
        canvas.translate(cx, cy);
        canvas.rotate(c);
        paint.setAlpha(255);
        RectF rightArcRectF = new RectF(-cx / 1.7f, -cy / 1.7f, cx / 1.7f, cy / 1.7f);
        canvas.drawArc(rightArcRectF, 90, 270, true, paint);
        canvas.restore();
    }

    @Override
    public ArrayList<ValueAnimator> c() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();

        float circleRadius = a() / 11;
        // If a() returns 110, the radius is 10 and the circle moves from x = 100 to x = 55, then
        // jumps back on each repeat.
        ValueAnimator circleAnim = ValueAnimator.ofFloat(a() - circleRadius, a() / 2);
        circleAnim.setDuration(650);
        circleAnim.setInterpolator(new LinearInterpolator());
        circleAnim.setRepeatCount(-1);
        addUpdateListener(circleAnim, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                L = (float) animation.getAnimatedValue();
                d();
            }
        });

        // Fades from fully opaque to about half on each 650 ms cycle.
        ValueAnimator circleAlphaAnim = ValueAnimator.ofInt(255, 122);
        circleAlphaAnim.setDuration(650);
        circleAlphaAnim.setRepeatCount(-1);
        addUpdateListener(circleAlphaAnim, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                M = (int) animation.getAnimatedValue();
                d();
            }
        });

        // The left wedge turns to +45 and back while the right one turns to -45, so the two open
        // and close like a mouth.
        ValueAnimator leftArcAnim = ValueAnimator.ofFloat(0, 45, 0);
        leftArcAnim.setDuration(650);
        leftArcAnim.setRepeatCount(-1);
        addUpdateListener(leftArcAnim, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                b = (float) animation.getAnimatedValue();
                d();
            }
        });

        ValueAnimator rightArcAnim = ValueAnimator.ofFloat(0, -45, 0);
        rightArcAnim.setDuration(650);
        rightArcAnim.setRepeatCount(-1);
        addUpdateListener(rightArcAnim, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                c = (float) animation.getAnimatedValue();
                d();
            }
        });

        animators.add(circleAnim);
        animators.add(circleAlphaAnim);
        animators.add(leftArcAnim);
        animators.add(rightArcAnim);
        return animators;
    }
}
