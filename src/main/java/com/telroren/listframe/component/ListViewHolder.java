/*
 * A holder that adds nothing to RecyclerView.ViewHolder; it keeps only the item view passed in.
 */
package com.telroren.listframe.component;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of one row drawn by a list component.
 */
public class ListViewHolder extends RecyclerView.ViewHolder {
    public ListViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
