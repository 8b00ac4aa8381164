/*
 * Runs the search page. onCreate wires three lists, each a RecyclerView with its adapter and an
 * item-click handler, and then requests the hot list once. A search from the button or the
 * keyboard's search action sends the trimmed keyword. When the response arrives, it fills the user
 * and room lists and swaps the hot layout for the result layout. A room tap from either the hot or
 * the room list goes through enterRoom, and a user tap goes through openProfile; both leave the
 * page via Router.
 */
package com.telroren.pimenton.main.cores.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.main.cores.adapter.SearchInfoAdapter;
import com.telroren.pimenton.main.cores.adapter.SearchUserAdapter;
import com.telroren.pimenton.main.cores.adapter.SearchVoiceListAdapter;
import com.telroren.pimenton.oldlib.base.BaseActivity;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.bean.response.SearchIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.SearchInfoBean;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.router.RouterPaths;
import com.telroren.pimenton.utils.RxUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The search page: the hot recommended rooms until a search, then the users and the rooms that
 * match the keyword. A tap on a user opens the user's profile, a tap on a room enters it.
 */
@Route(path = "/main/SearchIndexActivity")
public class SearchIndexActivity extends BaseActivity {

    private EditText searchInput;
    /**
     * Hidden on the first successful search, and nothing here shows it again.
     */
    private View hotLayout;
    /**
     * Made visible when a search response arrives.
     */
    private View resultLayout;
    /**
     * Hot rooms, filled once by loadHot.
     */
    private SearchInfoAdapter hotAdapter;
    private SearchUserAdapter userAdapter;
    private SearchVoiceListAdapter roomAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gj_res_activity_search_index);
        searchInput = findViewById(R.id.et_search);
        hotLayout = findViewById(R.id.ll_hot);
        resultLayout = findViewById(R.id.sv_result);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        // Only the IME search action starts a search and is consumed. Other actions return false
        // and keep their default handling.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        hotAdapter = new SearchInfoAdapter(null);
        // Positions index the adapter's current data, so a tap reads the row shown at that moment.
        hotAdapter.setOnItemClickListener((adapter, view, position) -> enterRoom(hotAdapter.getItem(position).getRoomId()));
        // The hot rooms use three columns, while the two result lists are single-column.
        bindList(R.id.rv_hot, new GridLayoutManager(this, 3), hotAdapter);
        userAdapter = new SearchUserAdapter(null);
        userAdapter.setOnItemClickListener((adapter, view, position) -> openProfile(userAdapter.getItem(position).getUserId()));
        bindList(R.id.rv_user, new LinearLayoutManager(this), userAdapter);
        roomAdapter = new SearchVoiceListAdapter(null);
        roomAdapter.setOnItemClickListener((adapter, view, position) -> enterRoom(roomAdapter.getItem(position).getRoomId()));
        bindList(R.id.rv_room, new LinearLayoutManager(this), roomAdapter);

        // Runs after all adapters exist, so the response always finds hotAdapter set.
        loadHot();
    }

    /**
     * Shared setup for the three lists, so id must name a RecyclerView in
     * gj_res_activity_search_index.
     */
    private void bindList(int id, RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
    }

    private void loadHot() {
        ApiRepository.getInstance().getSearchInfoList()
                .compose(RxUtils.applySchedulers(Schedulers.io()))
                .subscribe(new BaseObserver<List<SearchInfoBean.DataBean>>() {
                    @Override
                    public void onNext(List<SearchInfoBean.DataBean> list) {
                        // Replaces the hot list's data with the whole response list.
                        hotAdapter.setNewData(list);
                    }
                });
    }

    /** Searches the typed keyword; the results take the place of the hot recommendations. */
    private void search() {
        // Trimming first means a keyword of only spaces, such as "   ", becomes "" and sends
        // nothing.
        String keyword = searchInput.getText().toString().trim();
        if (keyword.isEmpty()) {
            return;
        }
        // The request body carries only "keyword".
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        ApiRepository.getInstance().searchIndex(map)
                .compose(RxUtils.applySchedulers(Schedulers.io()))
                .subscribe(new BaseObserver<SearchIndexResponse>() {
                    @Override
                    public void onNext(SearchIndexResponse response) {
                        // If the response lacks the user or room section, that adapter gets null
                        // instead of the code dereferencing a missing section.
                        userAdapter.setNewData(response.getUser() == null ? null : response.getUser().getResult());
                        roomAdapter.setNewData(response.getRoom() == null ? null : response.getRoom().getResult());
                        // The layouts switch only here, after data arrives, so a search whose
                        // request fails leaves the current layout as it was.
                        hotLayout.setVisibility(View.GONE);
                        resultLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void enterRoom(String roomId) {
        // Only the room id is set on the ticket.
        Router.enterRoom(new TicketParams.Builder().setRoomId(roomId).build());
    }

    private void openProfile(String userId) {
        Map<String, Object> params = new HashMap<>();
        // The user id goes to the profile route under the key "userId".
        params.put("userId", userId);
        Router.navigate(RouterPaths.mineCenterActivityPath, params);
    }
}
