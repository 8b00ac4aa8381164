/*
 * The adapter type shared by the chat list view and the message store. After changing its list,
 * the store calls onDataSourceChanged with an op code. The store's data reaches the adapter
 * through setDataProvider.
 */
package com.telroren.pimenton.im.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat list's adapter: the list view shows it, and the message cache tells it what changed in
 * the data source. The op codes are the cache's: 1 refresh all, 2 added at the head (data = count),
 * 3 added at the end (data = count), 4 changed (data = position), 5 removed (data = position).
 */
public abstract class IChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract void onDataSourceChanged(int op, int data);

    public abstract void setDataProvider(ChatDataProvider provider);
}
