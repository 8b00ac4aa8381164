/*
 * Shows a one-to-one chat's messages as plain text rows in a RecyclerView. Once a ChatDataProvider
 * is set, the adapter displays the provider's data source. The provider then reports its edits
 * through onDataSourceChanged, which turns each operation code into the matching notify call.
 * Without a provider, addMessage appends to a local list instead. Clicks and long presses on a
 * row's text go to the ChatListEvent, if one is set.
 */
package com.telroren.pimenton.im.chat.chatsingle.c2c;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.im.R;
import com.telroren.pimenton.im.adapter.ChatDataProvider;
import com.telroren.pimenton.im.adapter.IChatAdapter;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.im.widget.ChatListEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the one-to-one chat: the messages of the chat's data provider (the message cache), own
 * messages on the right. A tap or long press on a row goes to the chat screen's ChatListEvent.
 */
public class ChatAdapter extends IChatAdapter {

    private ChatDataProvider dataProvider;
    /**
     * Starts as an empty local list so getItemCount works before any provider is set.
     * setDataProvider replaces it with the provider's data source.
     */
    private List<MessageInfo> messages = new ArrayList<>();
    private ChatListEvent chatListEvent;
    private boolean loading;

    @Override
    public void setDataProvider(ChatDataProvider provider) {
        dataProvider = provider;
        // Registering this adapter lets the provider call onDataSourceChanged for its later edits.
        provider.setAdapter(this);
        messages = provider.getDataSource();
        notifyDataSetChanged();
    }

    public void setChatListEvent(ChatListEvent event) {
        chatListEvent = event;
    }

    /** A message the screen shows itself (not from the chat's history), added at the end. */
    public void addMessage(MessageInfo info) {
        if (dataProvider != null) {
            List<MessageInfo> one = new ArrayList<>();
            one.add(info);
            // With a provider, the message goes through addMessages, so the provider's change
            // callback drives the row update. The false is passed as given.
            dataProvider.addMessages(one, false);
        } else {
            messages.add(info);
            // Without a provider, the new row is the last index of the local list.
            notifyItemInserted(messages.size() - 1);
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** The list asked for older messages; the next head insert ends the wait. */
    public void onLoadMoreStart() {
        loading = true;
    }

    @Override
    public void onDataSourceChanged(int op, int data) {
        switch (op) {
            case 2:
                loading = false;
                // Op 2 inserts data rows at the head, so rows 0 to data-1 are new. For example,
                // data 20 inserts positions 0 to 19.
                notifyItemRangeInserted(0, data);
                break;
            case 3:
                // Op 3 appends at the tail. With 50 rows after the change and data 2, rows 48 and
                // 49 are new, so messages must already hold the added rows.
                notifyItemRangeInserted(messages.size() - data, data);
                break;
            case 4:
                // Ops 4 and 5 carry a row index in data, not a count.
                notifyItemChanged(data);
                break;
            case 5:
                notifyItemRemoved(data);
                break;
            default:
                // Any other op redraws the whole list.
                notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every message uses one layout. Its root must be a LinearLayout, because onBindViewHolder
        // casts it.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.gj_res_module_im_chat_message_item, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageInfo info = messages.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        // Own messages sit at the end (right) and the peer's at the start (left).
        row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
        TextView content = row.findViewById(R.id.chat_msg_content);
        content.setText(info.getContent());
        content.setOnClickListener(v -> {
            if (chatListEvent != null) {
                // The position is read at click time rather than taken from the bind, because
                // inserts at the head shift rows after binding.
                chatListEvent.onMessageClick(v, holder.getAdapterPosition(), info);
            }
        });
        content.setOnLongClickListener(v -> {
            if (chatListEvent != null) {
                chatListEvent.onMessageLongClick(v, holder.getAdapterPosition(), info);
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
