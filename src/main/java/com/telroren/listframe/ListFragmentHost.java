/*
 * Combines the list view operations and refresh callbacks into one host type. It adds empty-state
 * display, an emptiness flag and a data-loaded callback that carries the RefreshMode.
 */
package com.telroren.listframe;

import android.app.Activity;
import android.os.Parcelable;

import com.telroren.listframe.component.ItemComponent;
import com.telroren.listframe.component.LineItem;

import java.util.List;

public interface ListFragmentHost extends ListView, RefreshListener {

    @Override
    Activity getHostActivity();

    @Override
    void showEmptyContent(String str, RefreshListener.RefreshMode mode);

    void showEmptyIcon(String str, int emptyIconRes, RefreshListener.RefreshMode mode);

    void setEmpty(boolean empty);

    void onDataLoaded(List<LineItem<? extends Parcelable, ? extends ItemComponent>> data, RefreshListener.RefreshMode refreshMode);
}
