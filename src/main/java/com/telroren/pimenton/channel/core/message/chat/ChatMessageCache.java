/*
 * Bounded FIFO buffer that holds chat messages and later hands them to a ChatList one by one
 * through addItem. When full, it discards the oldest messages down to half the capacity, so a new
 * message is always accepted.
 */
package com.telroren.pimenton.channel.core.message.chat;

import androidx.annotation.NonNull;

import com.telroren.wtp.log.Logger;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

class ChatMessageCache<E extends ChatMessage> {
    private static final String TAG           = "ChatListCache";
    private static final int    DEFAULT_CAPACITY = 20;

    private Queue<E> queue;
    private int      capacity = DEFAULT_CAPACITY;

    ChatMessageCache() {
        this(DEFAULT_CAPACITY);
    }

    private ChatMessageCache(int capacity) {
        if (capacity > 0) {
            this.capacity = capacity;
            queue = new LinkedList<>();
        } else {
            throw new IllegalArgumentException("illegal capacity!");
        }
    }

    public void clear() {
        if (!queue.isEmpty()) {
            queue.clear();
        }
    }

    public List<E> toList() {
        // Returns the live queue itself, not a copy, so changes through the list affect the cache.
        return (List<E>) queue;
    }

    public void flushTo(@NonNull ChatList<E> listView) {
        if (queue.isEmpty()) {
            return;
        }
        try {
            while (queue.peek() != null) {
                listView.addItem(queue.poll());
            }
        } catch (NullPointerException e) {
            Logger.error(TAG, "cache null point " + e);
        }
    }

    // When full, drops the oldest entries down to half the capacity
    public void add(E e) {
        // With the default capacity of 20, adding a 21st message polls the queue down to 10 and
        // then appends, leaving 11.
        if (queue.size() >= capacity) {
            while (queue.size() > capacity / 2) {
                queue.poll();
            }
        }
        queue.offer(e);
    }
}
