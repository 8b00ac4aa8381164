// Stand-in for AVLoadingIndicatorView's line-scale indicator (com.wang.avi, not served): five bars,
// each scaled vertically by its entry of M; the in-tree r and s animate M.
package com.wang.avi.Y;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.wang.avi.Indicator;

import java.util.ArrayList;

public class p extends Indicator {

    /** Vertical scale of each of the five bars. */
    protected float[] M = new float[]{1, 1, 1, 1, 1};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float step = a() / 11f;
        float middle = M() / 2f;
        for (int i = 0; i < 5; i++) {
            canvas.save();
            canvas.translate((2 + i * 2) * step - step / 2, middle);
            canvas.scale(1, M[i]);
            canvas.drawRoundRect(new RectF(-step / 2, -M() / 2.5f, step / 2, M() / 2.5f), 5, 5, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> c() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        long[] delays = new long[]{100, 200, 300, 400, 500};
        for (int i = 0; i < 5; i++) {
            final int index = i;
            ValueAnimator scale = ValueAnimator.ofFloat(1, 0.4f, 1);
            scale.setDuration(1000);
            scale.setRepeatCount(-1);
            scale.setStartDelay(delays[i]);
            addUpdateListener(scale, animation -> {
                M[index] = (float) animation.getAnimatedValue();
                d();
            });
            animators.add(scale);
        }
        return animators;
    }
}
