/*
 * Keeps chat messages in arrival order and, once full, drops the oldest down to half the capacity.
 */
package com.telroren.pimenton.channel.core.message;

import com.telroren.pimenton.im.conversation.MessageInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class ChatMessageCache {
    private static final String TAG = "ChatListCache";
    /**
     * This is the only capacity the public constructor passes, so trimming starts only at
     * Integer.MAX_VALUE entries.
     */
    private static final int MAX_CAPACITY = Integer.MAX_VALUE;
    private int capacity = MAX_CAPACITY;
    private Queue<MessageInfo> messages;


    public ChatMessageCache() {
        this(MAX_CAPACITY);
    }

    public void clear() {
        if (!messages.isEmpty())
            messages.clear();
    }

    public List<MessageInfo> getMessages() {
        // Returns the live queue, not a copy; the cast holds because the constructor builds a
        // LinkedList.
        return (LinkedList<MessageInfo>) messages;
    }

    public void add(MessageInfo info) {
        if (messages.size() >= capacity) {
            // Example: with capacity 10 and size 10, polling stops at 5, so the queue holds 6
            // after the offer.
            while (messages.size() > (capacity / 2)) {
                messages.poll();
            }
        }
        messages.offer(info);
    }

    /**
     * Rejects a zero or negative capacity before the queue is created.
     */
    private ChatMessageCache(int capacity) {
        if (capacity <= 0) throw new IllegalArgumentException("illegal capacity!");
        this.capacity = capacity;
        messages = new LinkedList<>();
    }
}
