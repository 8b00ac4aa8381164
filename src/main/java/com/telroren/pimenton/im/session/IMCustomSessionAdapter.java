/*
 * Adapts a list of ConversationInfo to rows of the conversation list. setDataSource and
 * removeConversation change the list, then tell the adapter and onDataChangeListener.
 * updateUserStatus records presence in two id sets, which onBindViewHolder reads when a row is
 * drawn. Each bind sets every view of the row from its conversation and those sets, and wires the
 * row, pin and delete taps to the listener fields. Those fields are read at tap time, so a
 * listener set after binding still applies.
 */
package com.telroren.pimenton.im.session;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.im.R;
import com.telroren.pimenton.im.conversation.ConversationInfo;
import com.telroren.pimenton.im.widget.TelrorenMessageItem;
import com.telroren.pimenton.oldlib.Utils.DateUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rows of the conversation list: a TelrorenMessageItem with the peer's avatar, name (remark
 * first), gender, official and new labels, online and on-mic marks, last message, its time and the
 * unread count; the pin state, and the pin and delete actions of a row.
 */
public class IMCustomSessionAdapter extends RecyclerView.Adapter<IMCustomSessionAdapter.Holder> {

    /**
     * When true, rows hide their pin and delete actions; this is fixed for the adapter's life.
     */
    private final boolean isDialogStyle;
    /**
     * setDataSource replaces this list rather than refilling it; getDataSource hands out the live
     * list, so a caller that edits it must notify the adapter itself.
     */
    private List<ConversationInfo> conversations = new ArrayList<>();
    /**
     * User ids last reported online by updateUserStatus, kept even when no row shows the user, so
     * a row bound later still gets the mark.
     */
    private final Set<String> onlineUsers = new HashSet<>();
    private final Set<String> onMicUsers = new HashSet<>();
    private OnDataChangeListener onDataChangeListener;
    private OnConversationClickListener onConversationClickListener;
    private ConversationListLayout1.OnItemDeleteListener onItemDeleteListener;
    private ConversationListLayout1.OnItemTopListener onItemTopListener;

    public IMCustomSessionAdapter(boolean isDialogStyle) {
        this.isDialogStyle = isDialogStyle;
    }

    /**
     * Replaces the rows with a copy of the list.
     */
    public void setDataSource(List<ConversationInfo> data) {
        // The copy keeps later edits to the caller's list from changing rows behind the adapter; a
        // null data throws here.
        conversations = new ArrayList<>(data);
        // The listener runs after the adapter is notified, so it already sees the new count from
        // getItemCount.
        notifyDataSetChanged();
        if (onDataChangeListener != null) {
            onDataChangeListener.onChange();
        }
    }

    /**
     * The rows themselves (not a copy).
     */
    public List<ConversationInfo> getDataSource() {
        return conversations;
    }

    public List<ConversationInfo> getConversations() {
        return conversations;
    }

    public ConversationInfo getConversation(int pos) {
        return conversations.get(pos);
    }

    /**
     * Removes the row of the conversation id (the "c2c_..." id), if there is one.
     */
    public void removeConversation(String conversationId) {
        // Only the first row with the id is removed, and TextUtils.equals also matches null with
        // null; with no match neither the adapter nor the listener is told.
        for (int i = 0; i < conversations.size(); i++) {
            if (TextUtils.equals(conversations.get(i).getConversationId(), conversationId)) {
                conversations.remove(i);
                // An item removal rather than a full refresh, so the other rows keep their views
                // while the later positions shift down by one.
                notifyItemRemoved(i);
                if (onDataChangeListener != null) {
                    onDataChangeListener.onChange();
                }
                return;
            }
        }
    }

    /**
     * Shows whether the user of a row is online or on a mic.
     */
    public void updateUserStatus(String userId, boolean online, boolean onMic) {
        if (online) {
            onlineUsers.add(userId);
        } else {
            onlineUsers.remove(userId);
        }
        if (onMic) {
            onMicUsers.add(userId);
        } else {
            onMicUsers.remove(userId);
        }
        // Rows are matched on getId() rather than getConversationId(); every matching row is
        // redrawn, and none when the user has no row.
        for (int i = 0; i < conversations.size(); i++) {
            if (TextUtils.equals(conversations.get(i).getId(), userId)) {
                notifyItemChanged(i);
            }
        }
    }

    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.onDataChangeListener = listener;
    }

    public void setOnConversationClickListener(OnConversationClickListener listener) {
        this.onConversationClickListener = listener;
    }

    public void setOnItemDeleteListener(ConversationListLayout1.OnItemDeleteListener listener) {
        this.onItemDeleteListener = listener;
    }

    public void setOnItemTopListener(ConversationListLayout1.OnItemTopListener listener) {
        this.onItemTopListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_session_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ConversationInfo info = conversations.get(position);
        // Name fallback is remark, then nickname, then title, and an empty string counts as
        // missing; for example, remark "" with nickname "Ann" gives "Ann". A null last message
        // shows empty content, and a message time of 0 or less shows no time.
        String name = !TextUtils.isEmpty(info.getRemark()) ? info.getRemark()
                : !TextUtils.isEmpty(info.getNickName()) ? info.getNickName() : info.getTitle();
        // the labels as the chat page reads them: accType "OFFICIAL", newLabel "1"; the
        // message time is the IM timestamp in seconds
        holder.item.setSenderName(name)
                .setMessageContent(info.getLastMessage() == null ? "" : info.getLastMessage().getContent())
                .setUnreadCount(String.valueOf(info.getUnRead()))
                .setSendTime(info.getLastMessageTime() > 0
                        ? DateUtils.formatWithPattern("HH:mm", info.getLastMessageTime() * 1000) : "")
                .setOfficialVisible("OFFICIAL".equals(info.getAccType()))
                .setNewLabelVisible("1".equals(info.getNewLabel()))
                .setOnlineVisible(onlineUsers.contains(info.getId()))
                .setLivingVisible(onMicUsers.contains(info.getId()));
        // A null or empty face URL shows the default head resource instead of loading.
        if (TextUtils.isEmpty(info.getFaceUrl())) {
            holder.item.setSessionIconResource(R.drawable.gj_res_default_head);
        } else {
            holder.item.loadSessionIcon(info.getFaceUrl());
        }
        // the profile's sex: 0 male, 1 female; none known hides the icon
        boolean hasGender = !TextUtils.isEmpty(info.getGender());
        // The icon is set only when a gender is present, but visibility is set in both cases, so a
        // reused holder does not keep the last row's gender icon.
        if (hasGender) {
            holder.item.setGenderIcon(Integer.parseInt(info.getGender()));
        }
        holder.item.setGenderVisible(hasGender);
        // The label names the action a tap would take: unpin for a pinned row, pin otherwise.
        holder.top.setText(info.isTop() ? R.string.im_session_unpin : R.string.im_session_pin);
        // The selected state is set even while the mark is hidden, so it is already right when
        // manage mode shows it.
        holder.select.setVisibility(info.isManage() ? View.VISIBLE : View.GONE);
        holder.select.setSelected(info.isSelect());
        // the dialog style (inside a voice room) has no row actions
        holder.top.setVisibility(isDialogStyle ? View.GONE : View.VISIBLE);
        holder.delete.setVisibility(isDialogStyle ? View.GONE : View.VISIBLE);
        // Listeners are set again on every bind and replace the earlier ones on the same views.
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, so after removals the
            // current row is reported; NO_POSITION, seen while a row is being removed, drops the
            // tap.
            int pos = holder.getAdapterPosition();
            if (onConversationClickListener != null && pos != RecyclerView.NO_POSITION) {
                onConversationClickListener.onItemClick(v, pos, conversations.get(pos));
            }
        });
        holder.top.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemTopListener != null && pos != RecyclerView.NO_POSITION) {
                onItemTopListener.onItemTop(v, pos, conversations.get(pos));
            }
        });
        holder.delete.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemDeleteListener != null && pos != RecyclerView.NO_POSITION) {
                onItemDeleteListener.onItemDelete(v, pos, conversations.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    /**
     * Looks up the four views once per inflated row; session_item must be a TelrorenMessageItem in
     * im_session_item, or the assignment fails with a cast error.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TelrorenMessageItem item;
        final TextView top;
        final TextView delete;
        final View select;

        Holder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.session_item);
            top = itemView.findViewById(R.id.tv_session_top);
            delete = itemView.findViewById(R.id.tv_session_delete);
            select = itemView.findViewById(R.id.iv_session_select);
        }
    }

    /**
     * Told after setDataSource or a removeConversation that found its row; never told by
     * updateUserStatus or by edits to the live list.
     */
    public interface OnDataChangeListener {
        void onChange();
    }

    public interface OnConversationClickListener {
        void onItemClick(View view, int pos, ConversationInfo conversationInfo);
    }
}
