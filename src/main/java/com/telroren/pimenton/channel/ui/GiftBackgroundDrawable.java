package com.telroren.pimenton.channel.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A background in which copies of one gift icon fall from the top of the bounds to the bottom,
 * in staggered columns; it tells its end listener once the last copy has left the bounds.
 */
public class GiftBackgroundDrawable extends android.graphics.drawable.Drawable {

    public interface AnimationEndListener {
        void onAnimationEnd();
    }

    private static final int COPIES = 12;
    private static final int COLUMNS = 4;
    private static final long DURATION = 3000;

    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final Rect dst = new Rect();
    private AnimationEndListener endListener;

    public GiftBackgroundDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> invalidateSelf());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    endListener.onAnimationEnd();
                }
            }
        });
        animator.start();
    }

    public void setOnEndListener(AnimationEndListener listener) {
        this.endListener = listener;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int size = bitmap.getWidth();
        float progress = (float) animator.getAnimatedValue();
        // Each row starts a little later, so the copies fall in waves: the last row is still at
        // the top when the first leaves the bounds, and all are gone at progress 1.
        int rows = COPIES / COLUMNS;
        float travel = bounds.height() + size * (rows + 1);
        int columnWidth = bounds.width() / COLUMNS;
        for (int i = 0; i < COPIES; i++) {
            int row = i / COLUMNS;
            int column = i % COLUMNS;
            int left = bounds.left + column * columnWidth + (columnWidth - size) / 2;
            int top = (int) (bounds.top - size * (row + 1) + progress * travel);
            dst.set(left, top, left + size, top + size);
            canvas.drawBitmap(bitmap, null, dst, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
