/*
 * Base RecyclerView for chat messages that builds its layout manager and ChatAdapter during
 * construction and keeps the list bounded. Each add or insert first checks the count: at MAX_COUNT
 * or more, the oldest TRIM_TO items are dropped silently and the insertion is followed by one full
 * refresh instead of a per-item notification. Subclasses supply the adapter through createAdapter.
 */
package com.telroren.pimenton.channel.core.message.chat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.core.message.adapter.ItemMatcher;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public abstract class BaseChatListView extends RecyclerView implements ChatList<ChatMessage> {
    public static final int MAX_COUNT = 200;
    public static final int TRIM_TO = 100;
    /**
     * Amount a pre-trim index shifts down after a trim: 200 - 100 = 100.
     */
    private static final int TRIM_OFFSET = MAX_COUNT - TRIM_TO;

    protected LinearLayoutManager layoutManager;
    protected ChatAdapter adapter;


    public BaseChatListView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public BaseChatListView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseChatListView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // Drops the oldest items once the list is full
    private boolean trimIfFull() {
        // With 200 items, 100 are removed and 100 remain before the new item is added; a bulk
        // addAll can still push the count past MAX_COUNT, for example 199 items plus 10 gives 209.
        if (getCount() >= MAX_COUNT) {
            adapter.removeFirst(TRIM_TO, false);
            return true;
        }
        return false;
    }

    protected abstract ChatAdapter createAdapter(Context context);

    @Override
    public void addAll(@NonNull List<ChatMessage> items) {
        // After a silent trim the earlier positions no longer hold, so only a full refresh
        // describes the change.
        if (trimIfFull()) {
            adapter.addAll(items, false);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addAll(items, true);
        }
    }

    @Override
    public int addItem(@NonNull ChatMessage item) {
        if (trimIfFull()) {
            adapter.appendItem(item, false);
            adapter.notifyDataSetChanged();
        } else {
            adapter.appendItem(item, true);
        }
        // Always reports 0, which is ChatList.RESULT_ADDED.
        return 0;
    }

    @Override
    public void clear() {
        adapter.clear();
    }

    @Override
    public boolean replaceItem(@NonNull ChatMessage newItem, ItemMatcher<ChatMessage> matcher) {
        int idx = adapter.findIndex(matcher);
        if (idx >= 0) {
            adapter.setItem(idx, newItem);
            return true;
        }
        return false;
    }

    @Override
    public void removeItems(ItemMatcher<ChatMessage> matcher) {
        adapter.removeItems(matcher);
    }

    protected LinearLayoutManager createLayoutManager(Context context) {
        return new ListLayoutManager(context);
    }

    /**
     * Runs from the constructor, before subclass field initializers, so overrides and
     * createAdapter must not rely on subclass fields being set. The layout manager is attached
     * before the adapter, and item animations are turned off.
     */
    protected void init(Context context) {
        layoutManager = createLayoutManager(context);
        setLayoutManager(layoutManager);
        setChatAdapter(createAdapter(context));
        setItemAnimator(null);
    }

    protected void insertItem(int idx, @NonNull ChatMessage item) {
        if (trimIfFull()) {
            // The caller's index was counted before the trim. With 200 items, idx 150 becomes 50;
            // an idx below 100 falls in the trimmed range, so it goes to the start.
            adapter.insertItem(Math.max(0, idx - TRIM_OFFSET), item, false);
            adapter.notifyDataSetChanged();
        } else {
            adapter.insertItem(idx, item, true);
        }
    }

    public int getCount() {
        return adapter.getItemCount();
    }

    public int getLayoutWidth() {
        return getWidth();

    }

    /**
     * Skips the refresh when there is nothing to redraw.
     */
    protected void notifyIfNotEmpty() {
        if (adapter.getItemCount() > 0) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setChatAdapter(@NonNull ChatAdapter adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
    }
}
