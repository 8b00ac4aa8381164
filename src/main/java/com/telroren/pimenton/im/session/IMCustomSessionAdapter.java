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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of the conversation list: name (remark first), last message, unread count, pin state, and
 * the pin and delete actions of a row.
 */
public class IMCustomSessionAdapter extends RecyclerView.Adapter<IMCustomSessionAdapter.Holder> {

    private final boolean isDialogStyle;
    private List<ConversationInfo> conversations = new ArrayList<>();
    private final Map<String, String> userStatus = new HashMap<>();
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
        conversations = new ArrayList<>(data);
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
        for (int i = 0; i < conversations.size(); i++) {
            if (TextUtils.equals(conversations.get(i).getConversationId(), conversationId)) {
                conversations.remove(i);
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
        userStatus.put(userId, onMic ? "麦上" : online ? "在线" : "");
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
        String name = !TextUtils.isEmpty(info.getRemark()) ? info.getRemark()
                : !TextUtils.isEmpty(info.getNickName()) ? info.getNickName() : info.getTitle();
        holder.title.setText(name);
        holder.message.setText(info.getLastMessage() == null ? "" : info.getLastMessage().getContent());
        holder.unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        holder.unread.setText(String.valueOf(info.getUnRead()));
        holder.status.setText(userStatus.containsKey(info.getId()) ? userStatus.get(info.getId()) : "");
        holder.top.setText(info.isTop() ? R.string.im_session_unpin : R.string.im_session_pin);
        holder.select.setVisibility(info.isManage() ? View.VISIBLE : View.GONE);
        holder.select.setSelected(info.isSelect());
        // the dialog style (inside a voice room) has no row actions
        holder.top.setVisibility(isDialogStyle ? View.GONE : View.VISIBLE);
        holder.delete.setVisibility(isDialogStyle ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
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

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView message;
        final TextView unread;
        final TextView status;
        final TextView top;
        final TextView delete;
        final View select;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_session_title);
            message = itemView.findViewById(R.id.tv_session_message);
            unread = itemView.findViewById(R.id.tv_session_unread);
            status = itemView.findViewById(R.id.tv_session_status);
            top = itemView.findViewById(R.id.tv_session_top);
            delete = itemView.findViewById(R.id.tv_session_delete);
            select = itemView.findViewById(R.id.iv_session_select);
        }
    }

    public interface OnDataChangeListener {
        void onChange();
    }

    public interface OnConversationClickListener {
        void onItemClick(View view, int pos, ConversationInfo conversationInfo);
    }
}
