/*
 * Holds a magic box gift item whose root view is shown only while the item is selected. Selection
 * swaps the badge for the send button and lifts the cover and the price. onSelectChanged sets
 * these values at once, and animateSelect animates to the same values. Neither method calls its
 * base class version.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;

import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.ui.util.DensityUtils;

public class MagicBoxGiftItemViewHolder extends BaseGiftItemViewHolder {

    public MagicBoxGiftItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(VcGiftInfoBean.GiftListBean.ListBean item) {
        bindBase(item);
    }

    @Override
    public void onSelectChanged(boolean selected) {
        // Hiding the root when the item is not selected leaves it visible only as the current
        // choice.
        rootView.setVisibility(selected ? View.VISIBLE : View.GONE);
        // Cancelling any running animation first stops an unfinished animateSelect from
        // overwriting the values set below.
        cover.animate().cancel();
        priceText.animate().cancel();

        if (selected) {
            // These are the end values of animateSelect, so a rebind shows the item as if the
            // animation had finished.
            cover.setScaleX(1.05f);
            cover.setScaleY(1.05f);
            cover.setTranslationY(-DensityUtils.dp2px(itemView.getContext(), 3));
            priceText.setTranslationY(-DensityUtils.dp2px(itemView.getContext(), 10));
            badge.setVisibility(View.GONE);
            clickView.setVisibility(View.VISIBLE);
        } else {
            cover.setScaleX(1f);
            cover.setScaleY(1f);
            cover.setTranslationY(0);
            priceText.setTranslationY(0);
            badge.setVisibility(View.VISIBLE);
            clickView.setVisibility(View.GONE);
        }
    }

    @Override
    public void animateSelect() {
        // The root must be made visible first, because onSelectChanged(false) leaves it GONE.
        rootView.setVisibility(View.VISIBLE);
        cover.animate()
                .setInterpolator(new OvershootInterpolator(4))
                .setDuration(300)
                .scaleX(1.05f)
                .scaleY(1.05f)
                .translationY(-DensityUtils.dp2px(itemView.getContext(), 3))
                .start();
        priceText.animate()
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(300)
                .translationY(-DensityUtils.dp2px(itemView.getContext(), 10))
                .start();
        badge.setVisibility(View.GONE);
        clickView.setVisibility(View.VISIBLE);
    }
}
