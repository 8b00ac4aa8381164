/*
 * Binds a gift that unlocks at a user level. While the level given to setLevel is below the item's
 * required level, the item is greyed out, shows a lock and cannot be sent. setLevel must be called
 * before bindItem, since bindItem reads the field only at bind time. The experience text and the
 * noble icon are hidden while the item is selected.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;

public class PrivilegeGiftItemViewHolder extends BaseGiftItemViewHolder {

    /**
     * User level compared against each item's lock level. It stays 0 until setLevel is called.
     */
    protected int level;

    protected View lockView;
    protected TextView expText;
    protected ImageView nobleIcon;

    public PrivilegeGiftItemViewHolder(@NonNull View itemView) {
        super(itemView);
        lockView = itemView.findViewById(R.id.ivLocked);
        expText = itemView.findViewById(R.id.tvExp);
        nobleIcon = itemView.findViewById(R.id.ivNoble);
    }

    @Override
    public void bindItem(VcGiftInfoBean.GiftListBean.ListBean item) {
        bindBase(item);

        int needLevel = item.getLevleLock();
        // Equal levels count as unlocked, so level 5 against lock level 5 shows no lock icon.
        lockView.setVisibility(level >= needLevel ? View.GONE : View.VISIBLE);

        if (level >= needLevel) {
            cover.setAlpha(1f);
            badge.setAlpha(1f);
            priceText.setAlpha(1f);
            expText.setAlpha(1f);
            nobleIcon.setAlpha(1f);
            if (clickView instanceof TextView) {
                ((TextView) clickView).setText("赠送");
            }
            clickView.setClickable(true);
        } else {
            cover.setAlpha(0.5f);
            badge.setAlpha(0.5f);
            priceText.setAlpha(0.5f);
            expText.setAlpha(0.5f);
            nobleIcon.setAlpha(0.5f);
            if (clickView instanceof TextView) {
                ((TextView) clickView).setText("未解锁");
            }
            // A locked item cannot be sent from its button.
            clickView.setClickable(false);
        }

        String expDesc = item.getExpAdditionDesc();

        expText.setVisibility(StringUtils.isEmpty(item.getLevleName()) ? View.GONE : View.VISIBLE);
        expText.setVisibility(StringUtils.isEmpty(expDesc) ? View.GONE : View.VISIBLE);
        expText.setText(item.getLevleName());
        // An empty description leaves the text view blank.
        expText.setText(TextUtils.isEmpty(expDesc) ? "" : expDesc);
    }

    @Override
    public void onSelectChanged(boolean selected) {
        super.onSelectChanged(selected);
        // Deselecting shows both views again, whatever bindItem set them to.
        if (selected) {
            expText.setVisibility(View.GONE);
            nobleIcon.setVisibility(View.GONE);
        } else {
            expText.setVisibility(View.VISIBLE);
            nobleIcon.setVisibility(View.VISIBLE);
        }
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void animateSelect() {
        super.animateSelect();
        expText.setVisibility(View.GONE);
        nobleIcon.setVisibility(View.GONE);
    }
}
