/*
 * Adds data-driven loading to LoadMoreFeature. When the recycler view's adapter is a
 * ListLineAdapter, an observer is registered on it in findScrollableView and removed in
 * onDestroyView, so a short page asks for the next one without any scrolling.
 */
package com.telroren.listframe.feature;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.RefreshListener;
import com.telroren.listframe.adapter.ListLineAdapter;

/**
 * 提供LoadMore功能
 */
public class AutoLoadMoreFeature extends LoadMoreFeature {
    /**
     * Only full onChanged notifications count. For example, with pageSize 10, hasMore set and 4
     * items after a change, loadNextPage runs.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (!hasMore || adapter == null) {
                return;
            }
            if (adapter.getDataSource().size() < pageSize) {
                loadNextPage();
            }
        }
    };
    private ListLineAdapter adapter;

    /**
     * The page size is stored before onViewCreated runs, so both the scroll listener and the
     * observer use it. The other constructor keeps the inherited 3.
     */
    public AutoLoadMoreFeature(int scrollableViewId, int pageSize, RefreshListener receiver) {
        super(scrollableViewId, receiver);
        this.pageSize = pageSize;
    }

    public AutoLoadMoreFeature(int scrollableViewId, RefreshListener receiver) {
        super(scrollableViewId, receiver);
    }

    @Override
    protected void findScrollableView(View contentView) {
        super.findScrollableView(contentView);
        if (scrollableView != null && scrollableView.getAdapter() instanceof ListLineAdapter) {
            adapter = (ListLineAdapter) (scrollableView.getAdapter());
            adapter.registerAdapterDataObserver(dataObserver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
    }
}
