/*
 * Binds chat messages into ChatMsgHolder views for a BaseChatListView, inflating with the host
 * view's context; subclasses decide which index counts as selected.
 */
package com.telroren.pimenton.channel.core.message.chat;

import android.content.Context;

import com.telroren.pimenton.channel.core.message.adapter.MultiTypeAdapter;

public abstract class ChatAdapter extends MultiTypeAdapter<BaseChatListView, ChatMessage, ChatMsgHolder> {

    public ChatAdapter(BaseChatListView host, int initSize) {
        super(host, initSize);
    }

    @Override
    protected Context getContext() {
        return host.getContext();
    }

    public abstract boolean isItemSelected(int idx);

    @Override
    protected void onTypeRegistered(ChatMessage item, int viewType) {
        super.onTypeRegistered(item, viewType);
        // A pool limit of 0 means holders of this type are never kept for reuse.
        if (item instanceof NonRecyclable) {
            host.getRecycledViewPool().setMaxRecycledViews(viewType, 0);
        }
    }
}
