/*
 * Base of a single banner. The subclass binds notifyBean in initView, shows its view in
 * showContent, and hides it in hideContent before calling super, which posts the update event.
 * startEnterAnimation shows the view and reschedules one hide task, so a banner lasts
 * getDuration() from its latest start. updateBean reuses the same views for the next bean by
 * running initView again.
 */
package com.telroren.pimenton.channel.container.banner;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.event.GiftEvents;
import com.telroren.pimenton.oldlib.imcommon.bean.VcGiftNotificationBean;

import org.greenrobot.eventbus.EventBus;

/**
 * One banner of NotifyListContainer's queue: it slides in, stays getDuration() ms, then hides and
 * posts GiftEvents.GiftUpdateEvent so the list plays its next queued banner. The view is the one
 * with id getContainerId() in the inflated banner layout.
 */
public abstract class AbsNotifyContainer<VM extends ViewModel, DB extends ViewDataBinding> extends BaseContainer<VM, DB> {

    /**
     * Replaced by updateBean; subclasses read it when binding and in getDuration.
     */
    protected VcGiftNotificationBean notifyBean;

    /** Slides the banner in from the right. */
    protected final Animation enterAnimation;

    /**
     * One fixed Runnable, so removeCallbacks can find and cancel a pending hide.
     */
    private final Runnable hideTask = this::hideContent;

    public AbsNotifyContainer(View root, LifecycleOwner lifecycleOwner, VcGiftNotificationBean bean) {
        super(root, lifecycleOwner);
        notifyBean = bean;
        enterAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        // Shared by every start; subclasses call startAnimation with it after
        // super.startEnterAnimation.
        enterAnimation.setDuration(500);
    }

    /** The next banner of the same kind: its data is bound again into the existing views. */
    public void updateBean(VcGiftNotificationBean bean) {
        notifyBean = bean;
        // Everything initView sets is set again from the new bean, including listeners set there.
        initView();
    }

    /** Shows the banner and schedules its hiding after getDuration(). */
    public void startEnterAnimation() {
        showContent();
        // Cancels a hide still pending from an earlier start, so a restart is not cut short. For
        // example, with 5000 ms and a restart at 3000 ms, the banner hides at 8000 ms, not 5000.
        contentView.removeCallbacks(hideTask);
        contentView.postDelayed(hideTask, getDuration());
    }

    /** Ends this banner; the list then starts the next one. */
    protected void hideContent() {
        // Posted on the default bus; subclasses hide their own views first and then call this.
        EventBus.getDefault().post(new GiftEvents.GiftUpdateEvent());
    }

    protected abstract long getDuration();

    protected abstract void showContent();

    protected abstract int getContainerId();

    @Override
    protected int getLayoutId() {
        return getContainerId();
    }
}
