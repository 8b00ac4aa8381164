/*
 * A RecyclerView adapter over LineItems that leaves the rows' look to the component registry. Each
 * item's view type picks the holder the registry inflates. At bind time, a component made fresh by
 * createLineItemStrategy for that item and position fills the holder. The edit methods keep data
 * and the RecyclerView in step by following each change with the matching notify call.
 */
package com.telroren.listframe.adapter;

import android.app.Activity;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.component.IViewComponentContext;
import com.telroren.listframe.component.ItemComponent;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.component.ListViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows LineItems, each through the component the registry names for its view type.
 */
public class ListRcvAdapter extends RecyclerView.Adapter<ListViewHolder> {
    protected final Activity activity;
    protected final List<LineItem<? extends Parcelable, ? extends ItemComponent>> data = new ArrayList<>();

    public ListRcvAdapter(Activity activity) {
        this.activity = activity;
    }

    public List<LineItem<? extends Parcelable, ? extends ItemComponent>> getDataSource() {
        // Returns the live list, not a copy: changes made through it bypass the notify calls.
        return data;
    }

    public void setData(List<LineItem<? extends Parcelable, ? extends ItemComponent>> list) {
        // A null list clears the rows. The full-change notify then redraws everything.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<LineItem<? extends Parcelable, ? extends ItemComponent>> list) {
        // With nothing to insert, no notify call is made.
        if (list == null || list.isEmpty()) {
            return;
        }
        // With 3 rows and 2 new ones, this notifies 2 items inserted at position 3.
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void insertItem(LineItem<? extends Parcelable, ? extends ItemComponent> item, int position) {
        // position must be 0 to size, or ArrayList.add throws IndexOutOfBoundsException.
        data.add(position, item);
        notifyItemInserted(position);
    }

    public void updateItem(LineItem<? extends Parcelable, ? extends ItemComponent> item, int position) {
        data.set(position, item);
        notifyItemChanged(position);
    }

    public void removeItem(LineItem<? extends Parcelable, ? extends ItemComponent> item) {
        // Found by equals, and only the first equal item is removed.
        int position = data.indexOf(item);
        if (position >= 0) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type must match what the registry expects both for creating the holder and for
        // the component it makes in onBindViewHolder.
        return data.get(position).getViewType();
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return IViewComponentContext.getInstance().createRecycleViewHolder(parent.getContext(), parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        // A new component is made for every bind, so no component state carries from one bind to
        // the next.
        IViewComponentContext.getInstance().createLineItemStrategy(data.get(position), position)
                .bindViewHolder(activity, holder, position);
    }
}
