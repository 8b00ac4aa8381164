/*
 * Builds and drives one mock mic seat placed over a parent at a given rectangle, with an avatar, a
 * frame and two Lottie animations. createView must run first, because it finds every child view
 * that the other methods use. Selecting the seat shows the avatar and frame and plays the click
 * animation once. playClickAnim does nothing while the seat is chosen, and a one-shot click
 * animation hides itself when it ends.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.GiftMicUserBean;
import com.telroren.pimenton.ui.image.ImageLoader;

/**
 * Creates and drives a mock mic seat view showing a {@link GiftMicUserBean}.
 */
public class MockMicSeatView {

    /**
     * The last bound seat. It is stored even when null, so getMicInfo reflects the most recent
     * bind.
     */
    private GiftMicUserBean micInfo;

    private ImageView avatar;

    private SVGAImageView seatFrame;

    private LottieAnimationView selectedAnim;

    private LottieAnimationView clickedAnim;

    private View rootView;

    /**
     * Selection state. playClickAnim checks it, so no click animation starts while the seat is
     * chosen.
     */
    private boolean chosen;

    /**
     * Loads the avatar and the frame only when their URLs are non-empty. With no seatFrame URL,
     * any earlier Glide load is cleared from the frame and seatF is tried instead, so a previous
     * seat's frame is not left on screen.
     */
    public void bindMicInfo(GiftMicUserBean seat) {
        this.micInfo = seat;
        // A null seat leaves the views showing whatever they showed before.
        if (seat == null) return;
        if (!TextUtils.isEmpty(seat.iconUrl)) {
            ImageLoader.loadImage(avatar.getContext(), seat.iconUrl, avatar);
        }

        if (!TextUtils.isEmpty(seat.seatFrame)) {
            ImageLoader.loadSvga(seatFrame.getContext(), seat.seatFrame, seatFrame);
        } else {
            seatFrame.clearAnimation();
            Glide.with(seatFrame.getContext()).clear(seatFrame);

            if (!TextUtils.isEmpty(seat.seatF)) {
                ImageLoader.loadSvga(seatFrame.getContext(), seat.seatF, seatFrame);
            }
        }

    }

    public boolean isSelected() {
        return chosen;
    }

    public void setSelected(boolean selected) {
        // Only a real change has an effect, so repeated calls with the same value do not restart
        // animations.
        if (chosen != selected) {
            if (selected) {
                // This runs before chosen is set, because playClickAnim returns early once the
                // seat is chosen. Selecting therefore plays the click animation exactly once.
                playClickAnim(false);
            }
            chosen = selected;
            avatar.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            seatFrame.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            if (selected) {
                selectedAnim.setVisibility(View.VISIBLE);
            } else {
                // Deselecting hides both animations along with the avatar and the frame.
                selectedAnim.clearAnimation();
                selectedAnim.setVisibility(View.INVISIBLE);

                clickedAnim.clearAnimation();
                clickedAnim.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void hideClickAnim() {
        clickedAnim.cancelAnimation();
        clickedAnim.setVisibility(View.GONE);
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * With repeat set, the animation loops until hideClickAnim or a deselect. Otherwise it runs
     * once, and the end listener added in createView hides it.
     */
    public void playClickAnim(boolean repeat) {
        if (chosen) return;
        clickedAnim.setProgress(0);
        clickedAnim.setRepeatCount(repeat ? ValueAnimator.INFINITE : 0);
        clickedAnim.playAnimation();
        clickedAnim.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates the seat, sizes it to rect and places it by translation rather than by layout
     * position. For example, rect (40,100,140,200) gives a 100x100 view shifted 40 px right and
     * 100 px down from its laid-out spot. The views found here are kept for the other methods.
     */
    public View createView(ViewGroup parent, Rect rect) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gj_res_layout_mock_mic_seat_view, parent, false);
        avatar = view.findViewById(R.id.ivAvatar);
        seatFrame = view.findViewById(R.id.ivSeatFrame);
        selectedAnim = view.findViewById(R.id.animSelected);
        clickedAnim = view.findViewById(R.id.animClicked);
        // Hides the click animation after a run that does not repeat.
        clickedAnim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                clickedAnim.setVisibility(View.GONE);
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(rect.width(), rect.height());
        view.setLayoutParams(params);
        parent.addView(view);
        view.setTranslationX(rect.left);
        view.setTranslationY(rect.top);
        rootView = view;
        return view;
    }

    public GiftMicUserBean getMicInfo() {
        return micInfo;
    }
}
