/*
 * Adds per-class view types on top of BaseTypeAdapter: the insertion paths register the item's
 * class, giving it the next integer view type and storing its holder factory. getItemViewType maps
 * a position back to that type through the class key, onCreateViewHolder builds the holder with
 * the stored factory, and binding is handed to the item itself along with the host object.
 */
package com.telroren.pimenton.channel.core.message.adapter;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class MultiTypeAdapter<VIEW, E extends AdapterItem, VH extends RecyclerView.ViewHolder>
    extends BaseTypeAdapter<E, VH> {
    protected final VIEW host;
    /**
     * Class hash key to view type; the factories array below is keyed by that view type.
     */
    private final LongSparseArray<Integer> typeIds = new LongSparseArray<>();
    private final SparseArray<AdapterItem.ViewHolderFactory> factories = new SparseArray<>();
    private int nextViewType = 0;

    public MultiTypeAdapter(VIEW host, int initSize) {
        super(initSize);
        this.host = host;
    }

    private long typeKeyOf(AdapterItem item) {
        return item.getClass().hashCode();
    }

    // Assigns a view type to the item's class the first time it is seen
    private int registerType(E e) {
        long key = typeKeyOf(e);
        // -1 marks a class not yet seen. Example: a first text item gets type 0, a first image
        // item type 1, and later text items reuse 0.
        Integer viewType = typeIds.get(key, -1);
        if (viewType < 0) {

            viewType = nextViewType++;

            typeIds.put(key, viewType);

            factories.put(viewType, e.getFactory());

            // Runs once per new type, after its factory is stored, so subclasses can adjust
            // per-type settings.
            onTypeRegistered(e, viewType);
        }
        return viewType;
    }

    protected void onTypeRegistered(E holder, int viewType) {
    }

    private void registerTypes(List<E> items) {
        if (items != null && items.size() > 0) {
            for (E item : items) {
                registerType(item);
            }
        }
    }

    @Override
    public void addAll(@NonNull List<E> items, boolean notify) {
        registerTypes(items);
        super.addAll(items, notify);
    }

    @Override
    public int getItemViewType(int position) {
        long key = typeKeyOf(getItem(position));
        return typeIds.get(key);
    }

    protected abstract Context getContext();

    @Override
    public void replaceAll(@NonNull List<E> items, boolean notify) {
        registerTypes(items);
        super.replaceAll(items, notify);
    }

    @Override
    public void appendItem(@NonNull E item, boolean notify) {
        registerType(item);
        super.appendItem(item, notify);
    }

    @Override
    public void insertItem(int idx, E item, boolean notify) {
        registerType(item);
        super.insertItem(idx, item, notify);
    }

    @Override
    public void onBindViewHolder(@NotNull @NonNull VH holder, int position, @NotNull @NonNull List<Object> payloads) {
        // A non-empty payload list means a partial update, such as a selection change; otherwise
        // the item gets a full bind.
        if (payloads != null && payloads.size() > 0) {
            getItem(position).bindWithPayloads(host, holder, position, payloads);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The factory for a view type is stored when that type is first registered.
        AdapterItem.ViewHolderFactory<VH> factory = factories.get(viewType);
        return factory.create(getContext(), parent);
    }

    @Override
    public void setItem(int idx, E item) {
        registerType(item);
        super.setItem(idx, item);
    }

    @Override
    public void onBindViewHolder(@NotNull VH holder, int position) {
        getItem(position).bind(host, holder, position);
    }
}
