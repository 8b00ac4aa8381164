/*
 * Triggers tail loading for a RecyclerView found by id in the content view. An end-of-list scroll
 * listener calls loadNextPage, which asks the RefreshListener for an ADD_TO_TAIL refresh and sets
 * loadingMore, so repeated bottom hits send only one request. finishRefresh with ADD_TO_TAIL
 * clears that flag. setHasMore, run on the main thread, shows or hides a footer in the
 * ListLineAdapter. hasMore starts false, so no page is requested until setHasMore(true) is called.
 */
package com.telroren.listframe.feature;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.R;
import com.telroren.listframe.RefreshListener;
import com.telroren.listframe.adapter.ListLineAdapter;
import com.telroren.listframe.utils.EndlessRecyclerOnScrollListener;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.utils.thread.ThreadHelper;

/**
 * 提供加载更多功能
 */
public class LoadMoreFeature extends BaseFeature {


    private static final String TAG = "I";

    @Nullable
    protected RefreshListener listener;

    @IdRes
    protected int scrollableViewId;
    protected RecyclerView scrollableView;

    /**
     * The value is passed to EndlessRecyclerOnScrollListener when the view is found, so changing
     * it later does not reach a listener that is already attached.
     */
    protected int pageSize = 3;

    /**
     * Inflated once, on the first addFooterView, and reused by every later add and remove.
     */
    protected View footerView; //LoadMoreFeature使用的footer
    protected boolean hasMore ;

    private boolean loadingMore = false;

    public LoadMoreFeature(@IdRes int scrollableViewId, RefreshListener listener) {
        this.listener = listener;
        this.scrollableViewId = scrollableViewId;
    }


    private void setHasMoreInner(boolean hasMore) {
        AppContextHolder.logger.d(TAG, "setHasMoreInner %b", hasMore);
        this.hasMore = hasMore;
        if (hasMore) {
            addFooterView();
        } else {
            removeFooterView();
        }
    }

    protected void addFooterView() {
        if (scrollableView == null) {
            AppContextHolder.logger.i(TAG, "addFooterView scrollableView is null");
            return;
        }
        if (footerView == null) {
            // Inflated with the recycler view as parent only to get layout params. It is not
            // attached here; the adapter adds it.
            footerView = LayoutInflater.from(scrollableView.getContext()).inflate(R.layout.refresh_footer, scrollableView, false);
        }
        if (scrollableView.getAdapter() instanceof ListLineAdapter) {
            ListLineAdapter adapter = (ListLineAdapter) (scrollableView.getAdapter());
            // At most one footer is kept: if the adapter already has any footer, nothing is added.
            if (adapter.getFooterViewsCount() <= 0) {
                adapter.addFooter(footerView);
            }
        }
    }

    protected void findScrollableView(View contentView) {
        // An id of -1 means there is no scrollable view, so no scroll listener is installed.
        if (scrollableViewId == -1) {
            AppContextHolder.logger.i(TAG, "onViewCreated scrollableViewId is error");
            return;
        }
        View view = contentView.findViewById(scrollableViewId);
        if (view instanceof RecyclerView) {
            scrollableView = (RecyclerView) view;
            scrollableView.addOnScrollListener(new EndlessRecyclerOnScrollListener(pageSize) {
                @Override
                public void onReachBottom(View headerView) {
                    loadNextPage();
                }
            });
        }
    }

    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState, String callFrom) {
        super.onViewCreated(contentView, savedInstanceState, callFrom);
        findScrollableView(contentView);
    }

    public void finishRefresh(RefreshListener.RefreshMode refreshMode) {
        AppContextHolder.logger.d(TAG, "finishRefresh hasMore is = %s isLoadMore = %s refreshMode = %s", hasMore, loadingMore, refreshMode);
        if (refreshMode == RefreshListener.RefreshMode.ADD_TO_TAIL) {
            loadingMore = false;
            if (!hasMore) {
                removeFooterView();
            }
        }
    }

    public void setHasMore(final boolean hasMore) {
        // Footer changes touch views, so calls from other threads are posted to the UI thread. On
        // the main thread the change runs at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setHasMoreInner(hasMore);
                }
            });
        } else {
            setHasMoreInner(hasMore);
        }
    }

    protected void loadNextPage() {
        AppContextHolder.logger.d(TAG, "onLoadNextPage hasMore is = %s isLoadMore = %s", hasMore, loadingMore);
        // A tail request is already in flight. finishRefresh with ADD_TO_TAIL reopens this gate.
        if (loadingMore) {
            return;
        }
        if (hasMore) {
            addFooterView();
            listener.refresh(RefreshListener.RefreshMode.ADD_TO_TAIL, RefreshListener.RefreshOrigin.REFRESH_BY_USER);
            loadingMore = true;
        }
    }

    protected void removeFooterView() {
        if (scrollableView == null) {
            AppContextHolder.logger.i(TAG, "removeFooterView scrollableView is null");
            return;
        }
        if (scrollableView.getAdapter() instanceof ListLineAdapter) {
            ListLineAdapter adapter = (ListLineAdapter) (scrollableView.getAdapter());
            // The footer count is checked first, so the adapter is only asked to remove this
            // feature's inflated footer when some footer is present.
            if (adapter.getFooterViewsCount() > 0) {
                adapter.removeFooterView(footerView);
            }
        }
    }

}
