/*
 * Configures a LinearLayoutManager once in its constructor and adds no behaviour of its own.
 */
package com.telroren.pimenton.channel.core.message.chat;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical layout for a chat list: lines stack from the bottom, so the newest is next to the
 * input, as in a chat.
 */
public class ListLayoutManager extends LinearLayoutManager {

    public ListLayoutManager(Context context) {
        // false keeps item order top to bottom, oldest first.
        super(context, VERTICAL, false);
        setStackFromEnd(true);
    }
}
