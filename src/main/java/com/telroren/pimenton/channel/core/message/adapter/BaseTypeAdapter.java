/*
 * Keeps a RecyclerView adapter's items in one list and pairs each list change with the matching
 * RecyclerView notification, unless the caller passes notify as false and signals later.
 * Subclasses supply view types and holders, while getItemCount reads the list size, so
 * notification positions are plain list indices. Removals by matcher, clears and bulk changes use
 * a full data-set refresh instead of per-item notifications.
 */
package com.telroren.pimenton.channel.core.message.adapter;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseTypeAdapter<E, VH extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<VH> {
    private final List<E> data;

    /**
     * maxCount only sets the starting capacity of the list; nothing here caps how many items are
     * held.
     */
    public BaseTypeAdapter(int maxCount) {
        this(new ArrayList<E>(maxCount));
    }

    /**
     * A non-null list becomes the backing store itself, so changes made through this adapter show
     * up in it; null gets a fresh list.
     */
    public BaseTypeAdapter(List<E> data) {
        this.data = data == null ? new ArrayList<E>(10) : data;
    }

    /**
     * Append item to the end of the list
     */
    public void addItem(@NonNull E item) {
        appendItem(item, true);
    }

    /**
     * @param notify whether to notify adapter changed event
     */
    public void appendItem(@NonNull E item, boolean notify) {
        data.add(item);
        if (notify) {
            notifyItemInserted(data.size() - 1);
        }
    }

    public void addAll(@NonNull List<E> items, boolean notify) {
        data.addAll(items);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Scans from the start, so the first match wins; -1 means no item matched.
     */
    public int findIndex(@NonNull ItemMatcher<E> matcher) {
        for (int i = 0; i < data.size(); i++) {
            if (matcher.matches(data.get(i))) {
                return i;
            }
        }
        return -1;
    }

    public void insertItem(int idx, E item, boolean notify) {
        data.add(idx, item);
        if (notify) {
            notifyItemInserted(idx);
        }
    }

    /**
     * Every call on a non-empty list ends in a full refresh, even when no item matched.
     */
    public void removeItems(@NonNull ItemMatcher<E> matcher) {
        if (data.isEmpty()) {
            return;
        }
        Iterator<E> it = data.iterator();
        while (it.hasNext()) {
            if (matcher.matches(it.next())) {
                it.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * indexOf uses equals, so only the first equal item is removed; an absent item changes nothing
     * and sends no notification.
     */
    public void removeItem(@NonNull E item) {
        int idx = data.indexOf(item);
        if (idx >= 0) {
            data.remove(idx);
            notifyItemRemoved(idx);
        }
    }

    public void removeFirst(int count, boolean notify) {
        try {
            data.subList(0, count).clear();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (notify) {
            // This runs only when the clear above succeeded, so the reported range matches the
            // data.
            notifyItemRangeRemoved(0, count);
        }
    }

    /**
     * Get the data item of the specified position
     */
    public E getItem(@IntRange(from = 0) int position) {
        // Out-of-range positions give null rather than throwing.
        return (data.size() > position) && position >= 0 ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void replaceAll(@NonNull List<E> items, boolean notify) {
        data.clear();
        data.addAll(items);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void setItem(int idx, E item) {
        data.set(idx, item);
        notifyItemChanged(idx);
    }
}
