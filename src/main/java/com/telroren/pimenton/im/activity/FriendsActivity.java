/*
 * An MVP page. The activity builds the list and the refresh layout and asks the presenter for
 * pages. The first page comes back through showFriends and later pages through showMoreFriends.
 * pageNumber is the last page shown: a refresh resets it to 1, and load-more asks for pageNumber +
 * 1, advancing it only when that page arrives. Load-more stays enabled only while pages come back
 * full.
 */
package com.telroren.pimenton.im.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telroren.pimenton.im.R;
import com.telroren.pimenton.im.chat.SingleChatActivity;
import com.telroren.pimenton.im.session.FriendsIndexContract;
import com.telroren.pimenton.im.session.FriendsIndexPresenter;
import com.telroren.pimenton.oldlib.base.BaseMvpActivity;
import com.telroren.pimenton.oldlib.bean.request.FriendsIndexRequest;
import com.telroren.pimenton.oldlib.bean.response.FriendsIndexResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's friends, a page at a time: pull to reload the first page, pull up for the next one;
 * tapping a friend opens the one-to-one chat.
 */
@Route(path = "/message/FriendsActivity")
public class FriendsActivity extends BaseMvpActivity<FriendsIndexPresenter> implements FriendsIndexContract.View {

    /**
     * Sent as the page size with every request, and also the test for the last page.
     */
    static final int PAGE_SIZE = 20;

    private SmartRefreshLayout refreshLayout;
    private FriendsAdapter adapter;
    /**
     * The last page shown in the list, counted from 1.
     */
    private int pageNumber = 1;

    @Override
    protected FriendsIndexPresenter initInject() {
        return new FriendsIndexPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gj_res_activity_friends);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView list = findViewById(R.id.rv_friends);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FriendsAdapter();
        list.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(layout -> {
            // Reset before the request, so later load-more calls count again from the first page.
            pageNumber = 1;
            mPresenter.loadFriends(new FriendsIndexRequest(pageNumber, PAGE_SIZE));
        });
        refreshLayout.setOnLoadMoreListener(layout ->
                mPresenter.loadMoreFriends(new FriendsIndexRequest(pageNumber + 1, PAGE_SIZE)));
        // The first page loads on creation; the refresh listener serves only later pulls.
        mPresenter.loadFriends(new FriendsIndexRequest(pageNumber, PAGE_SIZE));
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        hideLoadingView();
    }

    @Override
    public void showFriends(FriendsIndexResponse response) {
        refreshLayout.finishRefresh();
        // Replaces every row with a copy of the page, dropping earlier pages. With PAGE_SIZE 20, a
        // first page of 20 keeps load-more on and one of 13 turns it off.
        adapter.setNewData(new ArrayList<>(response.getList()));
        // a page that is not full is the last one
        refreshLayout.setEnableLoadMore(response.getList().size() == PAGE_SIZE);
    }

    @Override
    public void showMoreFriends(FriendsIndexResponse response) {
        refreshLayout.finishLoadMore();
        pageNumber++;
        // Appends to the adapter's own list and redraws all rows. Earlier pages stay.
        adapter.getData().addAll(response.getList());
        adapter.notifyDataSetChanged();
        // Worked: pages of 20, 20, then 7 leave pageNumber at 3 with load-more off.
        refreshLayout.setEnableLoadMore(response.getList().size() == PAGE_SIZE);
    }

    private class FriendsAdapter extends BaseQuickAdapter<FriendsIndexResponse.Friend, BaseViewHolder> {

        FriendsAdapter() {
            // Starts with an empty modifiable list, so getData().addAll works even before the
            // first page.
            super(R.layout.gj_res_item_friend, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, FriendsIndexResponse.Friend item) {
            helper.setText(R.id.tv_friend_name, item.getNickName());
            // The listener is set on every bind, so a recycled row opens the chat of the friend it
            // now shows; the other arguments pass as they stand.
            helper.itemView.setOnClickListener(v -> SingleChatActivity.start(FriendsActivity.this, false,
                    item.getUserId(), item.getNickName(), false, false, "好友列表", null, null));
        }
    }
}
