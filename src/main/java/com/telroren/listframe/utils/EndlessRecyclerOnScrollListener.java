/*
 * Detects when a RecyclerView scroll comes to rest at the bottom or top of its list and calls
 * onReachBottom or onReachTop. Both do nothing here, and a subclass can override them. onScrolled
 * records the first and last visible adapter positions after each scroll step.
 * onScrollStateChanged later reads those stored positions, so the check reflects the most recent
 * scroll.
 */
package com.telroren.listframe.utils;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener implements EndlessScrollCallback {


    private int scrollState = 0;

    public enum LayoutManagerType {
        LinearLayout,
        StaggeredGridLayout,
        GridLayout
    }

    /**
     * These positions are written by onScrolled and both stay 0 until the first scroll.
     */
    private int firstVisibleItem, lastVisibleItem;

    protected LayoutManagerType layoutManagerType;
    private int lastVisiblePositions[];
    private int firstVisiblePositions[];
    //几个item数量时
    private int visibleThreshold = 1;

    public EndlessRecyclerOnScrollListener() {
    }

    /**
     * visibleThreshold sets how near the end the last visible item must be. With 3 and 50 items,
     * bottom fires once position 47 or later is visible.
     */
    public EndlessRecyclerOnScrollListener(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    /**
     * Returns the smallest entry of a per-span position array. The array needs at least one
     * element, because index 0 seeds the result.
     */
    private int findMinimum(int[] lastVisiblePositions) {
        int min = lastVisiblePositions[0];
        for (int value : lastVisiblePositions) {
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    private int findMaximum(int[] lastVisiblePositions) {
        int max = lastVisiblePositions[0];
        for (int value : lastVisiblePositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        scrollState = newState;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int childCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        // Bottom is checked first, so a list whose last item shows while position 0 is also
        // visible reports bottom, not top. Example: with 20 items, threshold 1 and last visible
        // position 19, the test 19 >= 19 passes and onReachBottom fires on idle.
        if ((childCount > 0 && scrollState == RecyclerView.SCROLL_STATE_IDLE) && lastVisibleItem >= itemCount - visibleThreshold) {
            onReachBottom(recyclerView);
        } else if ((childCount > 0 && scrollState == RecyclerView.SCROLL_STATE_IDLE) && firstVisibleItem <= 0) {
            onReachTop(recyclerView);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // The manager type is resolved on the first scroll and then cached. GridLayoutManager is
        // tested before LinearLayoutManager because it is a subclass of it and would otherwise be
        // taken as linear.
        if (layoutManagerType == null) {
            if (layoutManager instanceof GridLayoutManager) {
                layoutManagerType = LayoutManagerType.GridLayout;
            } else if (layoutManager instanceof LinearLayoutManager) {
                layoutManagerType = LayoutManagerType.LinearLayout;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutManagerType = LayoutManagerType.StaggeredGridLayout;
            } else {
                throw new RuntimeException(
                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        switch (layoutManagerType) {
            case LinearLayout:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                break;
            case GridLayout:
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                break;
            case StaggeredGridLayout:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // Arrays sized to the span count are allocated once, reused, and filled in place
                // by the find methods.
                if (lastVisiblePositions == null) {
                    lastVisiblePositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                if (firstVisiblePositions == null) {
                    firstVisiblePositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisiblePositions);
                // Across spans, the largest last position and the smallest first position mark the
                // visible range. With spans showing last positions 10 and 11, lastVisibleItem is
                // 11.
                lastVisibleItem = findMaximum(lastVisiblePositions);
                staggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisiblePositions);
                firstVisibleItem = findMinimum(firstVisiblePositions);
                break;
        }

    }

    /**
     * The default hook does nothing; a subclass overrides it to react when a scroll ends near the
     * end of the list.
     */
    @Override
    public void onReachBottom(View view) {

    }

    @Override
    public void onReachTop(View view) {

    }
}
