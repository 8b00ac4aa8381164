/*
 * Shows a combo counter (gift icon, prefix text and count text) inside a parent view group and
 * animates it from GiftComboEvent messages received on the main thread. An event whose flag is
 * false goes to updateCombo: a combo id different from the stored one inflates a fresh combo view
 * and pops it in from zero scale, while a repeated id pulses the icon and the count. An event
 * whose flag is true ends the combo. A copy of the gift icon flies from the combo view to the
 * avatar of each targeted mic seat, or the combo view fades out when none of the target users has
 * a seat view. attachTo must run before any event arrives, because every view is added to and
 * removed from the parent it stores. The fields comboId, comboView, the child view references and
 * currentAnimator are shared between these paths.
 */
package com.telroren.pimenton.channel.container;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.GiftMicUserBean;
import com.telroren.pimenton.channel.container.gift.event.GiftComboEvent;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.mic.AbsMicFragment;
import com.telroren.pimenton.channel.service.ILiveUIService;
import com.telroren.pimenton.channel.widget.seatView.AbsMicSeatView;
import com.telroren.pimenton.oldlib.widget.text.SingleLineTextView;
import com.telroren.pimenton.ui.image.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 连击礼物动画容器
 */
public class GiftComboAnimContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {


    /**
     * Id of the combo last started; updateCombo compares it with TextUtils.equals, so while it is
     * null an event with a null id starts nothing and then returns because no combo view exists.
     */
    private String comboId;
    /**
     * Kept so each flying copy built in playFlyToUserAnimations loads the same icon as the combo
     * view.
     */
    private String giftIconUrl;

    /**
     * Set by attachTo; the combo view and all flying icon copies are added to and removed from
     * this group.
     */
    private ViewGroup parentContainer;
    /**
     * Null whenever no combo is on screen; both end paths of playFlyToUserAnimations clear it as
     * soon as they begin.
     */
    private ViewGroup comboView;
    /**
     * These three references are rebound on every showComboView and keep pointing at the last
     * inflated children after comboView is cleared.
     */
    private ImageView giftIconView;
    private SingleLineTextView comboCountText;
    private SingleLineTextView comboPrefixText;
    /**
     * Last scale animation started by updateCombo, kept so the next pulse can cancel it.
     */
    private Animator currentAnimator;

    public GiftComboAnimContainer(View rootView, LifecycleOwner lifecycleOwner) {
        super(rootView, lifecycleOwner);
    }

    @Override
    protected AbsRoomModel createViewModel(Context context) {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Detaches only when the view's parent is parentContainer, so a view that is already detached
     * is left alone and a second call does nothing.
     */
    private void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent == parentContainer) {
            parentContainer.removeView(view);
        }
    }

    /**
     * Ends the current combo for the given set of user ids. It does nothing when no combo view
     * exists, so a second end event for the same combo is ignored.
     */
    private void playFlyToUserAnimations(final Set<String> targets) {
        if (comboView == null) {
            return;
        }

        // A missing mic list fragment or seat list is treated as an empty seat list, which leads
        // to the fade-out branch below.
        AbsMicFragment micListFragment = ServiceCenter.getService(ILiveUIService.class).getMicListFragment();
        List<AbsMicSeatView> micSeatViews = micListFragment != null ? micListFragment.getSeatViews() : null;
        if (micSeatViews == null) {
            micSeatViews = Collections.emptyList();
        }


        List<AbsMicSeatView> availableMics = new ArrayList<>();

        // Seats with no mic info are skipped. One flight is made per matching seat, in seat-list
        // order.
        for (AbsMicSeatView micSeatView : micSeatViews) {
            if (micSeatView.getMicInfo() != null && targets.contains(micSeatView.getMicInfo().getUserId())) {
                availableMics.add(micSeatView);
            }
        }

        // With no matching seat the combo view fades over 300 ms instead of flying. comboView is
        // cleared before the fade, so a combo shown meanwhile is not touched; the end action
        // removes only the captured old view.
        if (availableMics.isEmpty()) {
            final View oldView = comboView;
            comboView = null;
            oldView.animate()
                    .alpha(0)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator(2))
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            removeFromParent(oldView);
                        }
                    }).start();
            return;
        }

        comboCountText.setVisibility(View.INVISIBLE);
        comboPrefixText.setVisibility(View.INVISIBLE);

        // The rect begins as the avatar's bounds in its own coordinates. It is shifted into
        // root-view coordinates and then into parentContainer coordinates, so its left and top
        // become the avatar's position inside the parent. Both views must be descendants of the
        // root view.
        final Rect tempRect = new Rect();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < availableMics.size(); i++) {
            AbsMicSeatView absMicSeatView = availableMics.get(i);
            View target = absMicSeatView.getAvatarView();
            tempRect.set(0, 0, target.getWidth(), target.getHeight());
            ViewGroup rootView = (ViewGroup) getRootView();
            rootView.offsetDescendantRectToMyCoords(target, tempRect);
            rootView.offsetRectIntoDescendantCoords(parentContainer, tempRect);

            // Each copy has the icon's size and is placed by translation at the icon's left and
            // top. The pivot sits at the top-left corner, so scaling keeps that corner on the
            // moving position.
            final ImageView fallView = new ImageView(getContext());
            fallView.setLayoutParams(new ViewGroup.LayoutParams(giftIconView.getWidth(), giftIconView.getHeight()));
            parentContainer.addView(fallView);
            fallView.setTranslationX(giftIconView.getLeft());
            fallView.setTranslationY(giftIconView.getTop());
            fallView.setPivotX(0);
            fallView.setPivotY(0);
            ImageLoader.load(getContext(), giftIconUrl, fallView);

            AnimatorSet singleAnimatorSet = new AnimatorSet();
            ObjectAnimator translationX = ObjectAnimator.ofFloat(fallView, "translationX", giftIconView.getLeft(), tempRect.left);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(fallView, "translationY", giftIconView.getTop(), tempRect.top);
            // The end scale fits the copy to the avatar's size; for example, a 100 px wide icon
            // flying to a 50 px wide avatar ends at scaleX 0.5.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(fallView, "scaleX", 1.0f, tempRect.width() * 1.0f / giftIconView.getWidth());
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(fallView, "scaleY", 1.0f, tempRect.height() * 1.0f / giftIconView.getHeight());
            ObjectAnimator alpha = ObjectAnimator.ofFloat(fallView, "alpha", 1.0f, 0.0f);
            alpha.setStartDelay(500);
            alpha.setDuration(500);
            AnimatorSet anim = new AnimatorSet();
            anim.playTogether(
                    translationX, translationY, scaleX, scaleY
            );
            anim.setDuration(1000); // 缩放动画持续1000ms
            anim.setInterpolator(new PathInterpolator(0.06f, 0.85f, 0.44f, 0.44f)); // 移动动画使用的插值器
            // The fade runs only after the move, scale and path-interpolated set has finished, and
            // its own start delay comes on top of that.
            singleAnimatorSet.playSequentially(
                    anim,
                    alpha
            );
            // Each copy removes itself from the parent when its own sequence ends, so no copy
            // remains after its flight.
            singleAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (fallView.getParent() == parentContainer) {
                        parentContainer.removeView(fallView);
                    }
                }
            });
            animators.add(singleAnimatorSet);
        }
        // All flights start together. The combo view is then detached at once, with no animation,
        // while the copies carry the icon to the seats.
        animatorSet.playTogether(animators);
        animatorSet.start();
        removeFromParent(comboView);
        // comboId is not reset here, so later updates for the same combo find no view and return;
        // only a new combo id shows a view again.
        comboView = null;
    }

    /**
     * Replaces any existing combo view immediately and without animation. The layout is inflated
     * with attachToRoot false so the parent's layout params apply, and then it is added
     * explicitly.
     */
    private void showComboView(final String comboId, String giftIconUrl) {
        this.comboId = comboId;
        if (comboView != null) {
            removeFromParent(comboView);
        }
        comboView = (ViewGroup) LayoutInflater.from(parentContainer.getContext()).inflate(R.layout.gj_res_layout_gift_combo_anim, parentContainer, false);

        parentContainer.addView(comboView);


        giftIconView = comboView.findViewById(R.id.ivGiftIcon);
        comboCountText = comboView.findViewById(R.id.tvCombo);
        comboPrefixText = comboView.findViewById(R.id.tvComboPrefix);
        this.giftIconUrl = giftIconUrl;
        ImageLoader.load(getContext(), giftIconUrl, giftIconView);

    }

    /**
     * Each upper bound is inclusive: 50 takes the second branch (28/16) and 51 the third (30/18).
     * The count size rises to 40 for 76 to 1000, then drops again, to 30 up to 10000, 28 up to
     * 100000 and 24 above that.
     */
    private void updateComboStyle(int totalCount) {
        if (totalCount <= 25) {
            comboCountText.setGradientColor(Color.parseColor("#ffffff"), Color.parseColor("#E3FAFF"), 270);
            comboPrefixText.setGradientColor(Color.parseColor("#ffffff"), Color.parseColor("#E3FAFF"), 270);
            comboCountText.setTextSize(24);
            comboPrefixText.setTextSize(14);
        } else if (totalCount <= 50) {
            comboCountText.setGradientColor(Color.parseColor("#ffffff"), Color.parseColor("#F4F4FF"), 270);
            comboPrefixText.setGradientColor(Color.parseColor("#ffffff"), Color.parseColor("#F4F4FF"), 270);
            comboCountText.setTextSize(28);
            comboPrefixText.setTextSize(16);
        } else if (totalCount <= 75) {
            comboCountText.setGradientColor(Color.parseColor("#ffffff"), Color.parseColor("#FDF2FF"), 270);
            comboPrefixText.setGradientColor(Color.parseColor("#ffffff"), Color.parseColor("#FDF2FF"), 270);
            comboCountText.setTextSize(30);
            comboPrefixText.setTextSize(18);
        } else if (totalCount <= 100) {
            comboCountText.setGradientColor(Color.parseColor("#ffffff"), Color.parseColor("#FFEDD3"), 270);
            comboPrefixText.setGradientColor(Color.parseColor("#ffffff"), Color.parseColor("#FFEDD3"), 270);
            comboCountText.setTextSize(40);
            comboPrefixText.setTextSize(20);
        } else if (totalCount <= 1000) {
            comboCountText.setGradientColor(Color.parseColor("#ffffff"), Color.parseColor("#FFEDD3"), 270);
            comboPrefixText.setGradientColor(Color.parseColor("#ffffff"), Color.parseColor("#FFEDD3"), 270);
            comboCountText.setTextSize(40);
            comboPrefixText.setTextSize(20);
        } else if (totalCount <= 10000) {
            comboCountText.setGradientColor(Color.parseColor("#ffffff"), Color.parseColor("#FFEDD3"), 270);
            comboPrefixText.setGradientColor(Color.parseColor("#ffffff"), Color.parseColor("#FFEDD3"), 270);
            comboCountText.setTextSize(30);
            comboPrefixText.setTextSize(18);
        } else if (totalCount <= 100000) {
            comboCountText.setGradientColor(Color.parseColor("#ffffff"), Color.parseColor("#FFEDD3"), 270);
            comboPrefixText.setGradientColor(Color.parseColor("#ffffff"), Color.parseColor("#FFEDD3"), 270);
            comboCountText.setTextSize(28);
            comboPrefixText.setTextSize(16);
        } else {
            comboCountText.setGradientColor(Color.parseColor("#ffffff"), Color.parseColor("#FFEDD3"), 270);
            comboPrefixText.setGradientColor(Color.parseColor("#ffffff"), Color.parseColor("#FFEDD3"), 270);
            comboCountText.setTextSize(24);
            comboPrefixText.setTextSize(14);
        }
    }


    /**
     * Must be called before any combo event is handled, since showComboView and both end paths use
     * parentContainer.
     */
    public void attachTo(ViewGroup view) {
        parentContainer = view;
        init();
    }


    /**
     * The count text and its style are set on every call, before the animation. A new id pops in
     * all three children from scale 0 over 400 ms. A repeated id pulses only the icon (to 1.1) and
     * the count (to 1.8) over 300 ms; the prefix text is not animated.
     */
    public void updateCombo(String comboId, String giftIconUrl, int totalCount, boolean isShowFlyAnimation) {
        boolean newComboStart = false;
        if (!TextUtils.equals(this.comboId, comboId)) {
            showComboView(comboId, giftIconUrl);
            newComboStart = true;
        }
        // Returns when no view exists or it has been detached, for example after a fly or fade has
        // ended the combo under the same id.
        if (comboView == null || comboView.getParent() == null) {
            return;
        }
        comboCountText.setText(String.valueOf(totalCount));
        updateComboStyle(totalCount);
        if (newComboStart) {
            ObjectAnimator giftIconViewScaleXAnimator = ObjectAnimator.ofFloat(giftIconView, "scaleX", 0.0f, 1.0f);
            ObjectAnimator giftIconViewScaleYAnimator = ObjectAnimator.ofFloat(giftIconView, "scaleY", 0.0f, 1.0f);

            ObjectAnimator comboPrefixTextViewScaleXAnimator = ObjectAnimator.ofFloat(comboPrefixText, "scaleX", 0.0f, 1.0f);
            ObjectAnimator comboPrefixTextViewScaleYAnimator = ObjectAnimator.ofFloat(comboPrefixText, "scaleY", 0.0f, 1.0f);


            ObjectAnimator comboCountTextViewScaleXAnimator = ObjectAnimator.ofFloat(comboCountText, "scaleX", 0.0f, 1.0f);
            ObjectAnimator comboCountTextScaleYAnimator = ObjectAnimator.ofFloat(comboCountText, "scaleY", 0.0f, 1.0f);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(giftIconViewScaleXAnimator,
                    giftIconViewScaleYAnimator,
                    comboPrefixTextViewScaleXAnimator,
                    comboPrefixTextViewScaleYAnimator,
                    comboCountTextViewScaleXAnimator,
                    comboCountTextScaleYAnimator
            );
            animatorSet.setDuration(400);
            animatorSet.setInterpolator(new PathInterpolator(0.00f, 0.88f, 0.26f, 0.25f));
            animatorSet.start();
            currentAnimator = animatorSet;
        } else {

            // Cancelling stops the unfinished pop-in or pulse from writing scale at the same time
            // as the new one. The new animators start explicitly from 1.0, so the views snap back
            // to full size first.
            if (currentAnimator != null) currentAnimator.cancel();
            ObjectAnimator giftIconViewScaleXAnimator = ObjectAnimator.ofFloat(giftIconView, "scaleX", 1.0f, 1.1f,1.0f);
            ObjectAnimator giftIconViewScaleYAnimator = ObjectAnimator.ofFloat(giftIconView, "scaleY", 1.0f, 1.1f,1.0f);


            ObjectAnimator comboCountTextViewScaleXAnimator = ObjectAnimator.ofFloat(comboCountText, "scaleX", 1.0f, 1.8f,1.0f);
            ObjectAnimator comboCountTextScaleYAnimator = ObjectAnimator.ofFloat(comboCountText, "scaleY", 1.0f, 1.8f,1.0f);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(giftIconViewScaleXAnimator,
                    giftIconViewScaleYAnimator,
                    comboCountTextViewScaleXAnimator,
                    comboCountTextScaleYAnimator
            );
            animatorSet.setDuration(300);
            animatorSet.setInterpolator(new AccelerateInterpolator(2));
            animatorSet.start();
            currentAnimator = animatorSet;
        }
    }

    /**
     * When the flag is set, the target user ids are collected into a set, so duplicates collapse
     * into one flight per seat. Otherwise the count is updated; event.flag is always false by the
     * time it is passed on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftComboEvent event) {
        if (event.giftType == 4) {
            // 类型 4 的事件不在这里处理
            return;
        }
        if (event.flag) {
            Set<String> targets = new HashSet<>();
            for (GiftMicUserBean target : event.targets) {
                targets.add(target.userId);
            }
            playFlyToUserAnimations(targets);
            return;
        }
        updateCombo(event.comboId, event.gift.getIconUrl(), event.count, event.flag);
    }

}
