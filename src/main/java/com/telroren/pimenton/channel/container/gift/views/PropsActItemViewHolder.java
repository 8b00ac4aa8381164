/*
 * Binds a props item in the same way as a package gift, then labels the action button with the
 * item's props tip. When the tip is empty, a default label is used instead.
 */
package com.telroren.pimenton.channel.container.gift.views;

import org.jetbrains.annotations.NotNull;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.pimenton.oldbean.VcGiftInfoBean;

/**
 * A {@link PackageGiftItemViewHolder} for props items; the action button shows the props tip.
 */
public class PropsActItemViewHolder extends PackageGiftItemViewHolder {

    public PropsActItemViewHolder(@NotNull @NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(VcGiftInfoBean.GiftListBean.ListBean item) {
        // The package binding runs first, so the label set below replaces whatever text that
        // binding left on the button.
        super.bindItem(item);

        // Only a TextView button gets the label; any other kind of view keeps its base binding.
        if (clickView instanceof TextView) {
            String text = item.propsTips;
            if (TextUtils.isEmpty(text)) {
                text = "去使用";
            }
            ((TextView) clickView).setText(text);
        }
    }
}
