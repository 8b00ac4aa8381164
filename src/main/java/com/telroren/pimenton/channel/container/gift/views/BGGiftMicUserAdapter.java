/*
 * Draws a copy of the target list it is handed and reports taps without changing any bean: a tap
 * on a bean marked selected calls onDeselect, any other tap calls onSelect. A cell's selected
 * state changes only when the listener's side updates the beans and passes the list again through
 * updateTargets, which rebinds every cell.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.GiftMicUserBean;
import com.telroren.pimenton.ui.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The users the gift panel can give to, each with its seat number; a tap chooses or drops one.
 */
public class BGGiftMicUserAdapter extends RecyclerView.Adapter<BGGiftMicUserAdapter.UserVH> {

    public interface MicUserClickListener {
        void onSelect(GiftMicUserBean giftMicUserBean);

        void onDeselect(GiftMicUserBean giftMicUserBean);
    }

    private final Context context;
    private final MicUserClickListener listener;
    /**
     * The adapter's own list; updateTargets copies the given beans into it, so the caller's list
     * can change without touching the adapter, though the beans themselves are shared.
     */
    private final List<GiftMicUserBean> targets = new ArrayList<>();

    public BGGiftMicUserAdapter(Context context, MicUserClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void updateTargets(List<GiftMicUserBean> list) {
        targets.clear();
        targets.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UserVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UserVH holder = new UserVH(LayoutInflater.from(context).inflate(R.layout.gj_res_item_list_gift_mic_user_bg, parent, false));
        holder.itemView.setOnClickListener(v -> {
            // Position is read at tap time so a recycled holder reports its current bean; a tap
            // during a reload is dropped.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            GiftMicUserBean bean = targets.get(position);
            // The choice follows the bean's flag as last handed in, not the cell's drawn state.
            if (bean.selected) {
                listener.onDeselect(bean);
            } else {
                listener.onSelect(bean);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull UserVH holder, int position) {
        GiftMicUserBean bean = targets.get(position);
        ImageLoader.loadAvatar(context, bean.iconUrl, holder.avatar);
        holder.index.setText(bean.indexText);
        holder.name.setText(bean.userName);
        // Mirrors bean.selected at each bind.
        holder.itemView.setSelected(bean.selected);
    }

    @Override
    public int getItemCount() {
        return targets.size();
    }

    static class UserVH extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView index;
        final TextView name;

        UserVH(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ivAvatar);
            index = itemView.findViewById(R.id.tvIndex);
            name = itemView.findViewById(R.id.tvUserName);
        }
    }
}
