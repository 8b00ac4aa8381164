/*
 * The callbacks a presenter makes on its page, in three groups: load outcomes carrying a
 * RefreshMode, single-row edits and adapter observers, and the load-more switch. GJListFragment
 * implements it by forwarding each call to its adapter, its refresh feature or its status views.
 */
package com.telroren.listframe;

import android.app.Activity;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.component.BaseLineEvent;
import com.telroren.listframe.component.LineItem;

import java.util.List;

/**
 * The view side of a list page, as its presenter sees it: rows in, rows edited, the outcome of a
 * load.
 */
public interface IBaseListView {

    void onSuccess(List<LineItem<? extends Parcelable, ? extends BaseLineEvent>> data, RefreshListener.RefreshMode mode);

    /**
     * code travels with the message. GJListFragment's implementation drops it.
     */
    void onError(String msg, int code, RefreshListener.RefreshMode mode);

    /**
     * position is an index into the adapter's rows, where 0 inserts at the top and the row count
     * appends.
     */
    void insert(LineItem<? extends Parcelable, ? extends BaseLineEvent> item, int position);

    void insertAndNotify(LineItem<? extends Parcelable, ? extends BaseLineEvent> item, int position);

    /**
     * The row to remove is found by equals.
     */
    void removeAndNotify(LineItem<? extends Parcelable, ? extends BaseLineEvent> item);

    /**
     * Pair each register with an unregister. RecyclerView's observable throws
     * IllegalStateException for a duplicate registration or an unknown unregistration.
     */
    void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer);

    void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer);

    void onLoadSuccess(List<LineItem<? extends Parcelable, ? extends BaseLineEvent>> data, RefreshListener.RefreshMode mode);

    void showEmpty(String msg, RefreshListener.RefreshMode mode);

    void showError(String msg, RefreshListener.RefreshMode mode);

    void setLoadMoreEnabled(boolean enabled);

    /** The activity the list is shown in; null while the list page is not attached. */
    Activity getActivity();
}
