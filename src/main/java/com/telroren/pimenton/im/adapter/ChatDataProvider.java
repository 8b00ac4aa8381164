/*
 * The contract between a chat's message store and its IChatAdapter. The store is given the
 * adapter, adds batches of messages, and exposes the list the adapter reads.
 */
package com.telroren.pimenton.im.adapter;

import com.telroren.pimenton.im.conversation.MessageInfo;

import java.util.List;

/**
 * The messages of one chat, kept for a chat list adapter.
 */
public interface ChatDataProvider {

    /**
     * Adds the messages before the current ones (head) or after them.
     */
    boolean addMessages(List<MessageInfo> msgInfos, boolean head);

    void setAdapter(IChatAdapter adapter);

    List<MessageInfo> getDataSource();
}
