/*
 * A plain RecyclerView subtype with the constructors for code and for XML inflation;
 * BGGiftListAdapter requires it, so a page's grid must be this class.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The grid of one gift pager page.
 */
public class BGGiftListView extends RecyclerView {

    public BGGiftListView(@NonNull Context context) {
        super(context);
    }

    public BGGiftListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
