/*
 * Shows the notice tip with a small up-and-down motion and then hides it for good. initView starts
 * the animation on the bound tip view, and a posted task three seconds later cancels the motion
 * and sets the view to GONE. There is no view model: createViewModel returns null.
 */
package com.telroren.pimenton.channel.container;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.databinding.GjResContainerNoticeNotifyBinding;

import java.util.ArrayList;
import java.util.List;

public class NoticeNotifyContainer extends BaseContainer<ViewModel, GjResContainerNoticeNotifyBinding> {

    public NoticeNotifyContainer(View containerView, LifecycleOwner lifecycleOwner) {
        super(containerView, lifecycleOwner);
    }

    @Override
    protected int getLayoutId() {
        return R.id.ry_notice_tip;
    }

    @Override
    protected void initView() {
        // 1000 is the animator set's start delay in milliseconds. The tip is hidden 3000 ms after
        // this call in any case.
        startNoticeAnimation(binding.ryNoticeTip, 1000);
    }

    @Override
    protected void bindRoot(View root) {
        super.bindRoot(root);
    }

    @Override
    protected ViewModel createViewModel(Context context) {
        return null;
    }

    /**
     * Moves the view between -3 and 3 pixels in translationY, one cycle per second, repeating
     * until cancelled. scaleYAnimator is started at once and is also played in the set, which
     * starts after delay ms. The hide is posted on the view: after 3000 ms both animations are
     * cancelled and the view is set to GONE, and nothing here shows it again.
     */
    private static void startNoticeAnimation(final View view, int delay) {

        List<Animator> animatorList = new ArrayList<>();

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "translationY", -3.0f, 3.0f, -3.0f);
        scaleYAnimator.setDuration(1000);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setRepeatMode(ValueAnimator.RESTART);
        scaleYAnimator.start();
        animatorList.add(scaleYAnimator);

        AnimatorSet animation = new AnimatorSet();
        animation.playTogether(animatorList);
        animation.setStartDelay(delay);
        animation.start();

        view.postDelayed(() -> {
            animation.cancel();
            scaleYAnimator.cancel();
            view.setVisibility(View.GONE);
        }, 3000);
    }

}
