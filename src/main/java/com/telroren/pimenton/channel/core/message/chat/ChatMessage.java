/*
 * Lets a typed chat line fit the untyped AdapterItem contract: the default getFactory, bind and
 * bindWithPayloads cast the adapter's types back to the line's own and forward to createFactory,
 * bindView and onBind.
 */
package com.telroren.pimenton.channel.core.message.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.core.message.adapter.AdapterItem;

import java.util.List;

/**
 * One line of a chat list: it makes its own holder (createFactory) and fills it (bindView); the
 * list's adapter reaches both through AdapterItem.
 */
public interface ChatMessage<VH extends ChatMsgHolder> extends AdapterItem<BaseChatListView, ChatMsgHolder> {

    AdapterItem.ViewHolderFactory<VH> createFactory();

    void bindView(ChatList<? extends ChatMessage<?>> chatList, VH viewHolder, int position);

    /**
     * A bind that carries payloads (for example a selection change).
     */
    void onBind(Object data, RecyclerView.ViewHolder holder, int index, List payloads);

    @SuppressWarnings("unchecked")
    @Override
    default ViewHolderFactory<ChatMsgHolder> getFactory() {
        return (ViewHolderFactory<ChatMsgHolder>) (ViewHolderFactory<?>) createFactory();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    default void bind(BaseChatListView host, ChatMsgHolder holder, int position) {
        // The ChatList cast is checked at run time, but the VH cast is erased, so a holder of the
        // wrong type fails only when bindView uses it.
        bindView((ChatList) host, (VH) holder, position);
    }

    @Override
    default void bindWithPayloads(BaseChatListView host, ChatMsgHolder holder, int position, List<Object> payloads) {
        // The host goes in as onBind's data argument.
        onBind(host, holder, position, payloads);
    }
}
