/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (BRVAH), which the registry does not serve: the
 * BaseQuickAdapter members the app calls. A RecyclerView adapter over a list, one item layout,
 * convert() filling each row, and item-child clicks for the views a row registers with
 * BaseViewHolder.addOnClickListener. An empty view, when set, is shown as the only row while the
 * list is empty. Rows get the adapter's own holder class (its K type argument, built from the
 * row's view) when that is a subclass of BaseViewHolder with a (View) constructor. A header view,
 * when added, is the first row; item clicks report the data position.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();
    protected Context mContext;
    private View headerView;
    private OnItemClickListener onItemClickListener;
    private static final int HEADER_VIEW = 0x00000111;
    private final int layoutResId;
    private List<T> data;
    private OnItemChildClickListener onItemChildClickListener;
    private View emptyView;
    private static final int EMPTY_VIEW = 0x00000555;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == EMPTY_VIEW) {
            return (K) new BaseViewHolder(emptyView);
        }
        if (viewType == HEADER_VIEW) {
            return (K) new BaseViewHolder(headerView);
        }
        View view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        K holder = createHolder(view);
        holder.setAdapter(this);
        return holder;
    }

    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        for (Class<?> c = getClass(); c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && argument != BaseViewHolder.class
                            && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                        try {
                            // BRVAH also builds a holder that is a non-static inner class, with
                            // the adapter as outer instance, and makes the constructor accessible
                            // first; here both cases end in the plain BaseViewHolder fallback.
                            return (K) ((Class<?>) argument).getDeclaredConstructor(View.class).newInstance(view);
                        } catch (ReflectiveOperationException e) {
                            // No (View) constructor to call: a plain holder serves the row.
                            return (K) new BaseViewHolder(view);
                        }
                    }
                }
            }
        }
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW || holder.getItemViewType() == HEADER_VIEW) {
            return;
        }
        int dataPosition = position - getHeaderLayoutCount();
        if (onItemClickListener != null) {
            // The data position is fixed when the row is bound; BRVAH works it out from the
            // holder's layout position at click time.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(this, v, dataPosition));
        }
        convert(holder, data.get(dataPosition));
    }

    @Override
    public int getItemCount() {
        // Header and empty view are counted together, so with a header and no data there are 2
        // rows; BRVAH 2.x shows the empty view alone unless setHeaderAndEmpty(true) is called.
        return getHeaderLayoutCount() + (data.isEmpty() && emptyView != null ? 1 : data.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        return data.isEmpty() && emptyView != null ? EMPTY_VIEW : super.getItemViewType(position);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    /** Shows this adapter's rows in the recycler view. */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<>() : newData;
        notifyDataSetChanged();
    }

    /** Puts the header above the rows; index and orientation are accepted for the one header. */
    public void addHeaderView(View header, int index, int orientation) {
        // A second call replaces the header; BRVAH adds each header to one header layout at the
        // given index.
        headerView = header;
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return headerView == null ? 0 : 1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    /** The view viewId of the row shown for data position "position", null when it is not laid out. */
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position + getHeaderLayoutCount());
        return holder == null ? null : holder.itemView.findViewById(viewId);
    }
}
