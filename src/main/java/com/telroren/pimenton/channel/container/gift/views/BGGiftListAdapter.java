/*
 * Keeps the page's selection as one gift id: selectGift stores it and rebinds every cell, and
 * onBindViewHolder copies it into each item's checked flag, so the beans themselves show which
 * gift is selected. Every cell of one adapter uses the same holder class, chosen from the tab's
 * gift type rather than the view type. The listeners set at creation read the position at tap
 * time, so recycled holders always report the gift they now show.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.GiftSelectEvent;
import com.telroren.pimenton.channel.container.gift.listener.GiftItemView;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.utils.EventBusUtils;

import java.util.List;

/**
 * The gifts of one pager page. A tap on a gift selects it (and tells the other tabs by
 * GiftSelectEvent); a tap on the selected gift's send key sends it; a long press previews it. The
 * cell kind follows the tab's gift type: 2 privilege, 3 package, 4 magic box, 8 props, others
 * common.
 */
public class BGGiftListAdapter extends RecyclerView.Adapter<BaseGiftItemViewHolder> {

    /**
     * Calls go out with the tapped gift and its current adapter position; onGiftClick comes from
     * the cell's clickView.
     */
    public interface OnGiftItemListener {
        void onItemSelected(VcGiftInfoBean.GiftListBean.ListBean item, int position, GiftItemView view);

        void onItemPreview(VcGiftInfoBean.GiftListBean.ListBean item, int position, GiftItemView view);

        void onGiftClick(VcGiftInfoBean.GiftListBean.ListBean item, int position, GiftItemView view);
    }

    private final RecyclerView recyclerView;
    private final int giftType;
    /**
     * Held as passed, not copied; updateItem writes into this same list.
     */
    private final List<VcGiftInfoBean.GiftListBean.ListBean> gifts;
    private final OnGiftItemListener listener;
    /**
     * Given only to privilege cells, at bind time; setUserLevel itself rebinds nothing.
     */
    private int userLevel;
    /** 0 while nothing on this page is selected. */
    private int selectedGiftId;

    public BGGiftListAdapter(BGGiftListView recyclerView, int giftType, List<VcGiftInfoBean.GiftListBean.ListBean> gifts,
                             OnGiftItemListener listener) {
        this.recyclerView = recyclerView;
        this.giftType = giftType;
        this.gifts = gifts;
        this.listener = listener;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    @NonNull
    @Override
    public BaseGiftItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseGiftItemViewHolder holder;
        switch (giftType) {
            case 2:
                holder = new PrivilegeGiftItemViewHolder(inflater.inflate(R.layout.gj_res_item_list_privilege_gift_item, parent, false));
                break;
            case 3:
                holder = new PackageGiftItemViewHolder(inflater.inflate(R.layout.gj_res_item_list_package_gift_item, parent, false));
                break;
            case 4:
                holder = new MagicBoxGiftItemViewHolder(inflater.inflate(R.layout.gj_res_item_list_gift_box_bg, parent, false));
                break;
            case 8:
                // Props cells reuse the package cell layout with their own holder class.
                holder = new PropsActItemViewHolder(inflater.inflate(R.layout.gj_res_item_list_package_gift_item, parent, false));
                break;
            default:
                holder = new CommonGiftItemViewHolder(inflater.inflate(R.layout.gj_res_item_list_gift_bg, parent, false));
                break;
        }
        holder.itemView.setOnClickListener(v -> {
            // NO_POSITION while the item is being removed or the data is reloading; the tap is
            // then dropped.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            VcGiftInfoBean.GiftListBean.ListBean item = gifts.get(position);
            // A tap on the gift already selected does nothing, so tapping again never undoes a
            // selection.
            if (item.getGiftId() != selectedGiftId) {
                // The cell is marked here, then animated, then the other tabs are told to drop
                // theirs, and only then is the panel told.
                selectGift(item.getGiftId());
                holder.animateSelect();
                EventBusUtils.post(new GiftSelectEvent(giftType));
                listener.onItemSelected(item, position, holder);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemPreview(gifts.get(position), position, holder);
            }
            // Returning true consumes the press, so a long press does not also count as a tap.
            return true;
        });
        holder.clickView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onGiftClick(gifts.get(position), position, holder);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseGiftItemViewHolder holder, int position) {
        if (holder instanceof PrivilegeGiftItemViewHolder) {
            ((PrivilegeGiftItemViewHolder) holder).setLevel(userLevel);
        }
        VcGiftInfoBean.GiftListBean.ListBean item = gifts.get(position);
        // The item's checked flag is rewritten on every bind from selectedGiftId.
        item.setChecked(item.getGiftId() == selectedGiftId);
        holder.bindItem(item);
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public VcGiftInfoBean.GiftListBean.ListBean getItem(int position) {
        return gifts.get(position);
    }

    /**
     * Replaces the gift at position and rebinds only that cell.
     */
    public void updateItem(int position, VcGiftInfoBean.GiftListBean.ListBean gift) {
        gifts.set(position, gift);
        notifyItemChanged(position);
    }

    public boolean containsGift(int giftId) {
        return getGift(giftId) != null;
    }

    /**
     * Linear search that returns the first gift with the id, or null.
     */
    public VcGiftInfoBean.GiftListBean.ListBean getGift(int giftId) {
        for (VcGiftInfoBean.GiftListBean.ListBean gift : gifts) {
            if (gift.getGiftId() == giftId) {
                return gift;
            }
        }
        return null;
    }

    /**
     * The id of the first gift this banner type points at, or 0.
     */
    public int findGiftIdByBanner(int bannerType) {
        // Returns 0 when none matches, the same value that means no selection.
        for (VcGiftInfoBean.GiftListBean.ListBean gift : gifts) {
            if (gift.getBannerNotification() == bannerType) {
                return gift.getGiftId();
            }
        }
        return 0;
    }

    public void selectGift(int giftId) {
        selectedGiftId = giftId;
        // Rebinds every cell, since both the old and the new selected cell change.
        notifyDataSetChanged();
    }

    public void clearSelection() {
        // Skips the full rebind when nothing is selected.
        if (selectedGiftId != 0) {
            selectGift(0);
        }
    }

    /**
     * The cell of the gift when it is laid out, else null.
     */
    public GiftItemView findItemView(int giftId) {
        // Only the first gift with the id is looked at; its holder is null when that cell is off
        // screen or not laid out yet.
        for (int i = 0; i < gifts.size(); i++) {
            if (gifts.get(i).getGiftId() == giftId) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                return holder instanceof GiftItemView ? (GiftItemView) holder : null;
            }
        }
        return null;
    }

    /**
     * Shows the count the gift holds now after amount of it was given (the tab has already taken
     * amount off).
     */
    public void updateBalance(int giftId, int amount) {
        // Rebinds every position that holds giftId, so each such cell is bound again from its
        // item.
        for (int i = 0; i < gifts.size(); i++) {
            if (gifts.get(i).getGiftId() == giftId) {
                notifyItemChanged(i);
            }
        }
    }
}
