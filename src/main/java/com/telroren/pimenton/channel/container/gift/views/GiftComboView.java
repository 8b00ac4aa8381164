/*
 * Combo button that turns touches into repeated send triggers and tells a listener when the combo
 * window runs out. A tap shorter than 500 ms fires the trigger once on release; a hold fires it
 * every 500 ms through a self-rescheduling RxJava timer until release, cancel or detach. The
 * timeout listener is called when the Lottie animation ends, and showCombo restarts that animation
 * with each new count, so every combo pushes the timeout back. The child views are looked up in
 * onFinishInflate, so the view must be inflated from a layout holding both ids before showCombo or
 * any touch.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.ui.util.DensityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * A class representing a combo trigger view.
 */
public class GiftComboView extends FrameLayout {
    /**
     * Length in ms of the count text's downward drift in showCombo.
     */
    private static final long COMBO_TIMEOUT = 3000;

    public interface ComboTimeoutListener {
        void onTimeout();
    }

    public interface ComboTriggerListener {
        void onTrigger();
    }

    private LottieAnimationView comboAnim;

    private TextView comboText;

    private ComboTimeoutListener timeoutListener;

    private ComboTriggerListener triggerListener;

    /**
     * Time of the last ACTION_DOWN; ACTION_UP compares against it to tell a tap from a hold.
     */
    private long lastTouchTime;

    /**
     * The pending repeat timer. It is disposed before each reschedule, on release, on cancel and
     * on detach, so at most one chain is running.
     */
    private Disposable timerDisposable;

    /**
     * The running drift animation of the count text, cancelled before a new one starts.
     */
    private Animator comboAnimator;

    public GiftComboView(@NonNull Context context) {
        super(context);
    }

    public GiftComboView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftComboView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GiftComboView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Fires the trigger every 500 ms while the finger is held. Each tick calls the listener on the
     * main thread and then schedules the next tick. For example, a 1.2 s hold triggers at 500 and
     * 1000 ms, and the release then adds nothing.
     */
    private void scheduleTrigger() {
        if (null != timerDisposable) {
            timerDisposable.dispose();
        }
        timerDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (null != triggerListener) {
                            triggerListener.onTrigger();
                        }
                        scheduleTrigger();
                    }
                });
    }

    /**
     * Shows the new count and restarts the Lottie animation from frame 0, which delays the timeout
     * callback tied to its end. The text then drifts down to 35 dp over COMBO_TIMEOUT, starting 10
     * dp above where it stood and never above 0. For example, text at 20 dp restarts from 10 dp,
     * and text at 4 dp restarts from 0.
     */
    public void showCombo(int combo) {
        comboText.setVisibility(VISIBLE);
        comboText.setText(String.valueOf(combo));
        comboAnim.setProgress(0);
        comboAnim.playAnimation();
        if (null != comboAnimator) {
            comboAnimator.cancel();
        }
        float startY = comboText.getTranslationY() - DensityUtils.dp2px(getContext(), 10);
        if (startY < 0) {
            startY = 0;
        }
        comboText.setTranslationY(startY);
        comboAnimator = ObjectAnimator.ofFloat(comboText, "translationY", startY, DensityUtils.dp2px(getContext(), 35));
        comboAnimator.setDuration(COMBO_TIMEOUT);
        comboAnimator.setInterpolator(new DecelerateInterpolator(2f));
        comboAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the repeating trigger so that it cannot keep firing for a view that has left the
        // window.
        if (null != timerDisposable) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        comboAnim = findViewById(R.id.animCombo);
        comboText = findViewById(R.id.tvCombo);
        comboAnim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The combo animation reaching its end means no new combo restarted it in time.
                if (timeoutListener != null) {
                    timeoutListener.onTimeout();
                }
            }
        });
        comboAnim.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchTime = SystemClock.elapsedRealtime();
                        // Starts the hold timer. The first repeat comes 500 ms later unless the
                        // finger lifts first.
                        scheduleTrigger();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture stops the repeats without firing the tap trigger.
                        if (timerDisposable != null) {
                            timerDisposable.dispose();
                        }
                        break;
                    case MotionEvent.ACTION_UP: {
                        if (null != timerDisposable) {
                            timerDisposable.dispose();
                        }
                        long duration = SystemClock.elapsedRealtime() - lastTouchTime;
                        // A release under 500 ms counts as a tap and triggers once; a longer hold
                        // has already been triggered by the 500 ms timer, so none is added here.
                        if (duration < 500 && null != triggerListener) {
                            triggerListener.onTrigger();
                        }
                    }
                    break;
                }
                // Consuming every event keeps the later UP and CANCEL events coming to this
                // listener.
                return true;
            }
        });
    }

    public void setOnComboTimeoutListener(ComboTimeoutListener listener) {
        this.timeoutListener = listener;
    }

    public void setOnComboTriggerListener(ComboTriggerListener listener) {
        this.triggerListener = listener;
    }
}
