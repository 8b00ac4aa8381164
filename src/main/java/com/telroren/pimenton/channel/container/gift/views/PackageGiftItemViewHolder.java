/*
 * Binds a gift from the user's package, showing how many are left and a price that reads as free
 * when the charm wallet value is 0. The count badge is hidden while the item is selected or when
 * none are left. setBalanceText lets the caller update the count text without rebinding the item.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.ui.util.DensityUtils;

public class PackageGiftItemViewHolder extends BaseGiftItemViewHolder {

    protected TextView countText;

    public PackageGiftItemViewHolder(@NonNull View itemView) {
        super(itemView);
        countText = itemView.findViewById(R.id.tvPackageNum);
    }

    @Override
    public void bindItem(VcGiftInfoBean.GiftListBean.ListBean item) {
        super.bindItem(item);
        bindBase(item);
        int balance = item.getBalanceCount();
        countText.setVisibility(balance > 0 ? View.VISIBLE : View.GONE);
        // Counts above 999 are capped in the text, so 1250 shows as 999+.
        countText.setText(balance > 999 ? "999+" : String.valueOf(balance));
        // A zero value removes the bean icon and its padding, so a recycled holder does not keep
        // them from an earlier bind.
        if (item.getCharmWallet() == 0) {
            priceText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            priceText.setCompoundDrawablePadding(0);
            priceText.setText("免费");
        } else {
            priceText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.gj_res_ic_gugu_bean_10, 0, 0, 0);
            priceText.setCompoundDrawablePadding(DensityUtils.dp2px(itemView.getContext(), 2));
            // Integer division by 100 drops the remainder, so 1050 shows as 10.
            priceText.setText(String.valueOf(item.getCharmWallet() / 100));
        }
    }

    @Override
    public void onSelectChanged(boolean selected) {
        super.onSelectChanged(selected);
        // Reads currentBean, so bindItem must have run first. setBalanceText does not update the
        // bean, so visibility here follows the bound balance.
        countText.setVisibility((selected || currentBean.getBalanceCount() == 0) ? View.GONE : View.VISIBLE);
    }

    public void setBalanceText(int balance) {
        countText.setText(balance > 999 ? "999+" : String.valueOf(balance));
    }

    @Override
    public void animateSelect() {
        super.animateSelect();
        countText.setVisibility(View.GONE);
    }
}
