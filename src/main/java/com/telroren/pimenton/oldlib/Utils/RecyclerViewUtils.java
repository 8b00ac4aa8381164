/*
 * Gives a list a vertical LinearLayoutManager built with the given context.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout helpers for lists.
 */
public class RecyclerViewUtils {

    /**
     * Lays the list out as a vertical column.
     */
    public static void setLinearLayoutManager(Context context, RecyclerView recyclerView) {
        // Replaces any layout manager already set on the view.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }
}
