package com.telroren.pimenton.im.adapter;

/**
 * The chat list's adapter as the message cache sees it: told what changed in the data source.
 * The op codes are the cache's: 1 refresh all, 2 added at the head (data = count), 3 added at the
 * end (data = count), 4 changed (data = position), 5 removed (data = position).
 */
public interface IChatAdapter {

    void onDataSourceChanged(int op, int data);
}
