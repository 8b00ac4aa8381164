/*
 * Base for chat message items that hold a MessageInfo and bind themselves through
 * AdapterItemDefaults.
 */
package com.telroren.pimenton.channel.core.message;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.core.message.adapter.AdapterItemDefaults;
import com.telroren.pimenton.channel.core.message.chat.ChatMessage;
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder;
import com.telroren.pimenton.im.conversation.MessageInfo;

import java.util.List;

public abstract class AbsMessage<VH extends ChatMsgHolder> implements ChatMessage<VH> {
    public static final String TAG = "AbsMessage";
    public MessageInfo msgInfo;


    public AbsMessage(MessageInfo msgInfo) {
        this.msgInfo = msgInfo;
    }


    /**
     * Hands this item together with every bind argument to AdapterItemDefaults.bind.
     */
    @Override
    public void onBind(Object data, RecyclerView.ViewHolder holder, int index, List payloads) {
        AdapterItemDefaults.bind(this, data, holder, index, payloads);
    }

}
