/*
 * Fragment base that shows the list in one vertical RecyclerView. onCreateView inflates the layout
 * and calls initView, which builds the adapter through createAdapter and routes scroll events to
 * overridable handlers. After that, every insert, update, remove, observer and data-flush call
 * goes straight to the adapter, and flushToData picks the adapter operation from the RefreshMode.
 * The visible-position and smooth-scroll helpers read the RecyclerView's layout manager.
 */
package com.telroren.listframe;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.adapter.ListRcvAdapter;
import com.telroren.listframe.component.ItemComponent;
import com.telroren.listframe.component.LineItem;
import com.telroren.listframe.utils.RcvSmoothScroller;
import com.telroren.wtp.log.Logger;

import java.util.List;

/**
 * 使用 RecyclerView 作为 View 层
 * @param <T> 功能特性合集
 * @param <K> RecyclerView 的 Adapter
 */
public abstract class BaseRecyclerViewFragment<
        T extends ListContent, K extends ListRcvAdapter>
        extends BaseFeatureConfigFragment<T> {
    private static final String TAG = BaseRecyclerViewFragment.class.getSimpleName();
    /**
     * Null until initView runs, so the data methods below need the view to be created first; only
     * isEmpty checks for null.
     */
    protected K adapter;
    protected RecyclerView recyclerView;

    /**
     * Built on the first smoothScrollToPosition call and reused for later ones.
     */
    private RecyclerView.SmoothScroller smoothScroller;

    @Override
    protected @LayoutRes
    int getContentViewId() {
        return R.layout.base_fragment_rcv;
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.content_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        // With no item animator, inserts, updates and removals change the list without animation.
        recyclerView.setItemAnimator(null);
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        // Forwards both scroll callbacks to onListScrolled and onListScrollStateChanged, which
        // only log unless overridden.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                BaseRecyclerViewFragment.this.onListScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                BaseRecyclerViewFragment.this.onListScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void insertItem(@NonNull LineItem<? extends Parcelable, ? extends ItemComponent> item, int position) {
        adapter.insertItem(item, position);
    }

    @Override
    protected void flushToData(List list, RefreshListener.RefreshMode mode) {
        // Only REPLACE_ALL swaps the whole list; ADD_TO_HEADER inserts the items at the head in
        // order, and ADD_TO_TAIL goes through addData.
        if (mode == RefreshListener.RefreshMode.REPLACE_ALL) {
            adapter.setData(list);
        } else if (mode == RefreshListener.RefreshMode.ADD_TO_HEADER && list != null) {
            // Inserting item i at index i keeps the new items in their own order ahead of the old
            // ones. With old [x] and new [a, b], a goes to 0 and b to 1, giving [a, b, x]. A null
            // list in this mode falls through to addData below.
            for (int i = 0; i < list.size(); i++) {
                adapter.insertItem((LineItem) list.get(i), i);
            }
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void registerDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        adapter.registerAdapterDataObserver(observer);
    }

    protected K createAdapter() {
        // Unchecked cast that fits only when K is ListRcvAdapter itself, so a subclass using a
        // narrower K overrides this method.
        return (K) new ListRcvAdapter(getHostActivity());
    }

    @Override
    public void updateItem(LineItem<? extends Parcelable, ? extends ItemComponent> item, int position) {
        adapter.updateItem(item, position);
    }

    /**
     * Same list as getDataSource.
     */
    public List<LineItem<? extends Parcelable, ? extends ItemComponent>> getDataList() {
        return adapter.getDataSource();
    }

    protected int getFirstVisiblePosition() {
        // Before initView, or with a layout manager that is not a LinearLayoutManager, this
        // returns 0, which is also a real first position. An empty list gives
        // RecyclerView.NO_POSITION from the layout manager.
        if (recyclerView == null) {
            Logger.info(TAG, "getFirstVisiblePosition RecyclerView is null");
            return  0;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        return 0;
    }

    protected int getLastVisiblePosition() {
        // Same fallbacks as getFirstVisiblePosition: 0 when there is no RecyclerView or no
        // LinearLayoutManager.
        if (recyclerView == null) {
            Logger.info(TAG, "getLastVisiblePosition RecyclerView is null");
            return  0;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        return 0;
    }

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    public void notifyItemChanged(int position, int payload) {
        // The int payload is boxed into the Object the adapter hands to onBindViewHolder, which
        // allows a partial rebind of that position.
        adapter.notifyItemChanged(position, payload);
    }

    @Override
    public void unregisterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        adapter.unregisterAdapterDataObserver(observer);
    }

    protected void onListScrollStateChanged(RecyclerView recyclerView, int newState) {
        Logger.debug(TAG, "onScrollStateChanged newState = %d", newState);
    }

    @Override
    public List<LineItem<? extends Parcelable, ? extends ItemComponent>> getDataSource() {
        return adapter.getDataSource();
    }

    protected void onListScrolled(RecyclerView recyclerView, int dx, int dy) {
        Logger.info(TAG, "onScrolled");
    }

    protected void smoothScrollToPosition(int position) {
        // Reads recyclerView directly, so initView must have run. With no layout manager it
        // returns without scrolling.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        if (smoothScroller == null) {
            smoothScroller = new RcvSmoothScroller(getHostActivity());
        }
        // The single scroller is retargeted on each call and started again by the layout manager.
        smoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    @Override
    public boolean isEmpty() {
        // True before the adapter exists, when it has no list, or when the list has no items.
        return adapter == null || adapter.getDataSource() == null || adapter.getDataSource().size() == 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container. initView runs here, so the adapter is set before onViewCreated.
        View view = inflater.inflate(getContentViewId(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void removeItem(LineItem<? extends Parcelable, ? extends ItemComponent> item) {
        adapter.removeItem(item);
    }
}
