/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (BRVAH), which the registry does not serve: the
 * BaseViewHolder members the app calls (view lookup, text, image, shown/gone, child-click
 * registration).
 */
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return (V) itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /** Shows the view when visible, else takes it out of the layout (GONE). */
    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** The view's clicks go to the adapter's OnItemChildClickListener with this row's position. */
    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> {
            if (adapter != null && adapter.getOnItemChildClickListener() != null) {
                // The adapter position goes out as it is, header row included; BRVAH subtracts the
                // header count and drops the click while the position is NO_POSITION.
                adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, getAdapterPosition());
            }
        });
        return this;
    }
}
