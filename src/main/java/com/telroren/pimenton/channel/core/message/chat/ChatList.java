/*
 * Contract for a chat message list view: adding, replacing and removing messages, selection,
 * scrolling and loading state.
 */
package com.telroren.pimenton.channel.core.message.chat;

import androidx.annotation.NonNull;

import com.telroren.pimenton.channel.core.message.adapter.ItemMatcher;

import java.util.List;

public interface ChatList<E extends ChatMessage> {
    /**
     * Result codes returned by addItem: added directly, held back in a queue, refused by
     * throttling, or rejected by a filter.
     */
    int RESULT_ADDED = 0;
    int RESULT_QUEUED = 1;
    int RESULT_THROTTLED = 2;
    int RESULT_FILTERED = 3;

    void addAll(@NonNull List<E> items);

    int addItem(@NonNull E item);

    void clear();

    void clearSelection();

    boolean replaceItem(@NonNull E newItem, ItemMatcher<E> matcher);

    boolean isAutoScrollEnabled();

    boolean hasSelection();

    boolean isLoading();

    void scrollToLatest();

    void refresh();

    void resetState();

    void flushPending();

    void removeItems(ItemMatcher<E> matcher);

    int getContentWidth();

    int getSelection();

    String getViewState();

    void onVisibleToUser();

    void setItemSelection(int idx);
}
