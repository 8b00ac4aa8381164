/*
 * Appends footer views after the data rows. Positions 0 to data.size()-1 are rows, and the rest
 * are footers in the order they were added. Each footer gets its own view type, counting down from
 * FOOTER_TYPE_BASE, which onCreateViewHolder maps back to the footer's index. Footers are never
 * bound and show whatever their views already contain.
 */
package com.telroren.listframe.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telroren.listframe.component.ListViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListRcvAdapter followed by footer views (the load-more footer).
 */
public class ListLineAdapter extends ListRcvAdapter {
    /**
     * Footer i has view type -10000 - i, so the second footer (i=1) is -10001. Row view types must
     * stay above -10000, or they would be taken for footers.
     */
    private static final int FOOTER_TYPE_BASE = -10000;

    private final List<View> footers = new ArrayList<>();

    public ListLineAdapter(Activity activity) {
        super(activity);
    }

    public int getFooterViewsCount() {
        return footers.size();
    }

    public void addFooter(View footer) {
        footers.add(footer);
        // The new footer is the last item. With 5 rows and now 2 footers, it is notified at
        // position 6.
        notifyItemInserted(data.size() + footers.size() - 1);
    }

    public void removeFooterView(View footer) {
        int index = footers.indexOf(footer);
        if (index >= 0) {
            footers.remove(index);
            // Footer index 0 with 5 rows sits at position 5.
            notifyItemRemoved(data.size() + index);
        }
    }

    @Override
    public int getItemCount() {
        return data.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= data.size()) {
            // With 5 rows, position 5 gives -10000 and position 6 gives -10001.
            return FOOTER_TYPE_BASE - (position - data.size());
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType <= FOOTER_TYPE_BASE) {
            // The reverse of getItemViewType: -10001 gives footers.get(1).
            return new ListViewHolder(footers.get(FOOTER_TYPE_BASE - viewType));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        // Footer positions are skipped.
        if (position < data.size()) {
            super.onBindViewHolder(holder, position);
        }
    }
}
