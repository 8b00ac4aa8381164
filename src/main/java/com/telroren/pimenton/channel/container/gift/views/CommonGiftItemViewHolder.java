/*
 * Binds a regular gift item and greys it out while its task progress says it is still locked,
 * showing a lock icon and making the send button unclickable. bindItem records the lock state in a
 * field, and animateSelect reads it so that only locked items animate the lock icon along with the
 * base select animation.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.ui.util.DensityUtils;

/**
 * A {@link BaseGiftItemViewHolder} for common gift items, it will use {@link R.id#ivCommonLocked} to show lock icon.
 */
public class CommonGiftItemViewHolder extends BaseGiftItemViewHolder {

    /**
     * Lock badge, made visible only when the bound item is still locked.
     */
    private ImageView lockIcon;

    /**
     * Set on every bindItem call; animateSelect reads it to decide whether to animate the lock
     * icon.
     */
    private boolean locked;

    public CommonGiftItemViewHolder(@NonNull View itemView) {
        super(itemView);
        lockIcon = itemView.findViewById(R.id.ivCommonLocked);
    }

    @Override
    public void bindItem(VcGiftInfoBean.GiftListBean.ListBean item) {
        bindBase(item);

        VcGiftInfoBean.GiftListBean.ListBean.VoiGiftTaskProgress progress = item.taskProgress;

        // A missing progress object counts as unlocked, so a gift with no task attached is shown
        // as sendable.
        if (null == progress || progress.unlocked) {
            locked = false;
            lockIcon.setVisibility(View.GONE);
            // A recycled holder may still carry the 1.1 scale from an earlier selection, so it is
            // reset here.
            lockIcon.setScaleY(1f);
            cover.setAlpha(1f);
            glow.setAlpha(1f);
            rootView.setAlpha(1f);
            clickView.setAlpha(1f);
            if (clickView instanceof TextView) {
                ((TextView) clickView).setText("赠送");
            }
            // Clickability is restored because this holder may have been bound to a locked item
            // before.
            clickView.setClickable(true);
        } else {
            locked = true;
            lockIcon.setVisibility(View.VISIBLE);
            // Half alpha on the cover, glow, root and button marks the item as not yet available.
            cover.setAlpha(0.5f);
            glow.setAlpha(0.5f);
            rootView.setAlpha(0.5f);
            clickView.setAlpha(0.5f);
            if (clickView instanceof TextView) {
                ((TextView) clickView).setText("未解锁");
            }
            // A locked item cannot be sent from its button.
            clickView.setClickable(false);
        }
    }

    @Override
    public void onSelectChanged(boolean selected) {
        super.onSelectChanged(selected);

        // Sets the lock icon at once to the 10 dp lift that animateSelect animates to, so a
        // rebound selected item matches the animated state.
        if (selected) {
            lockIcon.setScaleY(1.1f);
            lockIcon.setTranslationY(-DensityUtils.dp2px(itemView.getContext(), 10));
        } else {
            lockIcon.setScaleY(1);
            lockIcon.setTranslationY(0);
        }
    }

    @Override
    public void animateSelect() {
        super.animateSelect();

        // For an unlocked item the lock icon is GONE, so animating it would show nothing.
        if (locked) {
            lockIcon.animate()
                    .setInterpolator(new OvershootInterpolator(4))
                    .setDuration(300)
                    .scaleX(1.1f)
                    .scaleY(1.1f)
                    .translationY(-DensityUtils.dp2px(itemView.getContext(), 10))
                    .start();
        }

    }
}
