/*
 * Shows one gift bean in a grid cell. bindItem goes through bindBase, which keeps the bean in
 * currentBean, fills the name, price and icon, and applies the bean's checked state with no
 * animation. The GiftItemView calls map onto this state: select plays the growing animation,
 * refresh binds the kept bean again, and hide takes away only the send key. onSelectChanged and
 * animateSelect switch the same three views (glow, name, send key), so a cell's look depends on
 * whichever of the two ran last.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.listener.GiftItemView;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.ui.image.ImageLoader;

/**
 * One gift cell: icon, name and price; while selected it shows its glow and send key instead of
 * the name.
 */
public class BaseGiftItemViewHolder extends RecyclerView.ViewHolder implements GiftItemView {

    protected View rootView;
    protected ImageView cover;
    protected View glow;
    protected View badge;
    protected TextView nameText;
    protected TextView priceText;
    protected View clickView;
    protected VcGiftInfoBean.GiftListBean.ListBean currentBean;

    public BaseGiftItemViewHolder(@NonNull View itemView) {
        super(itemView);
        // All the views are looked up once, here; the later binds and selection changes only touch
        // these references.
        rootView = itemView.findViewById(R.id.giftRoot);
        cover = itemView.findViewById(R.id.ivGift);
        glow = itemView.findViewById(R.id.ivGlow);
        badge = itemView.findViewById(R.id.ivBadge);
        nameText = itemView.findViewById(R.id.tvName);
        priceText = itemView.findViewById(R.id.tvPrice);
        clickView = itemView.findViewById(R.id.tvSend);
    }

    public void bindItem(VcGiftInfoBean.GiftListBean.ListBean item) {
        bindBase(item);
    }

    /**
     * Shows the gift's icon, name and price.
     */
    protected void bindBase(VcGiftInfoBean.GiftListBean.ListBean item) {
        currentBean = item;
        nameText.setText(item.getGiftName());
        // The cast to long drops any fractional part, so a price of 12.9 shows as "12".
        priceText.setText(String.valueOf((long) item.getGugudou()));
        ImageLoader.loadImage(itemView.getContext(), item.getIconUrl(), cover);
        // The selection comes from the bean's own flag, so a recycled cell takes the state of its
        // new item rather than keeping that of its old one.
        onSelectChanged(item.isChecked());
    }

    /**
     * Sets the selected look at once, without animation.
     */
    public void onSelectChanged(boolean selected) {
        // Cancels any scale animation still running from animateSelect and puts the icon back to
        // its normal size, so a rebound cell never keeps growing toward 1.1.
        cover.animate().cancel();
        cover.setScaleX(1f);
        cover.setScaleY(1f);
        glow.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        nameText.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
        // When not selected, the send key is GONE and takes no layout space, while the glow and
        // the name only turn INVISIBLE and keep theirs.
        clickView.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * Turns to the selected look with the icon growing.
     */
    public void animateSelect() {
        glow.setVisibility(View.VISIBLE);
        nameText.setVisibility(View.INVISIBLE);
        clickView.setVisibility(View.VISIBLE);
        // With tension 4 the icon swings past 1.1 and settles back to 1.1 after 300 ms. It stays
        // enlarged until onSelectChanged resets the scale.
        cover.animate()
                .setInterpolator(new OvershootInterpolator(4))
                .setDuration(300)
                .scaleX(1.1f)
                .scaleY(1.1f)
                .start();
    }

    @Override
    public void select() {
        animateSelect();
    }

    @Override
    public void refresh() {
        // Before the first bind there is no bean, and refresh does nothing.
        if (currentBean != null) {
            bindItem(currentBean);
        }
    }

    @Override
    public void hide() {
        // Only the send key goes. The glow, the hidden name and the enlarged icon stay as they
        // were.
        clickView.setVisibility(View.INVISIBLE);
    }

    @Override
    public View getView() {
        return itemView;
    }
}
