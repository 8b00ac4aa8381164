/*
 * Shows one tab of gifts as a paged grid. The tab info comes from the fragment arguments; loadData
 * or tryQueryGiftInfo asks the view model for the list, and buildPages splits the gifts into pages
 * of getSpanCount items, each page with its own BGGiftListAdapter, shown in a ViewPager with dot
 * indicators. The gifts list and the adapters list are shared state: adapters holds one entry per
 * page in page order and is cleared before each rebuild. Selection requests that arrive before any
 * page exists wait in pendingGiftId or pendingBannerType. Clicks, previews and selections go to
 * the GiftPanelHost, and bus events keep balances, selection and diy items in step.
 */
package com.telroren.pimenton.channel.container.gift.fragments;


import org.jetbrains.annotations.NotNull;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.GiftListViewModel;
import com.telroren.pimenton.channel.container.gift.GiftSelectEvent;
import com.telroren.pimenton.channel.container.gift.bean.GiftBalanceEvent;
import com.telroren.pimenton.channel.container.gift.bean.GiftUpdateEvent;
import com.telroren.pimenton.channel.container.gift.listener.GiftItemView;
import com.telroren.pimenton.channel.container.gift.listener.GiftPanelHost;
import com.telroren.pimenton.channel.container.gift.listener.GiftTabListener;
import com.telroren.pimenton.channel.container.gift.views.BGGiftListAdapter;
import com.telroren.pimenton.channel.container.gift.views.BGGiftListView;
import com.telroren.pimenton.channel.container.gift.views.BGGiftViewPagerAdapter;
import com.telroren.pimenton.channel.core.event.GiftEvents;
import com.telroren.pimenton.channel.core.liveroom.AbsFragment;
import com.telroren.pimenton.channel.databinding.GjResFragmentGiftTabBgBinding;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.CommonGiftTabInfo;
import com.telroren.pimenton.oldlib.Utils.CollectionUtils;
import com.telroren.pimenton.report.EventReportBuilder;
import com.telroren.pimenton.ui.util.DensityUtils;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.wtp.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BGGiftTabFragment extends AbsFragment<GjResFragmentGiftTabBgBinding> implements BGGiftListAdapter.OnGiftItemListener,
        GiftTabListener {

    private static final String TAG = "BGGiftTabFragment";

    private BGGiftViewPagerAdapter pagerAdapter;

    /**
     * Level from the latest list response, handed to every page adapter built afterwards.
     */
    private int userLevel;
    /**
     * Set through setHost. Page changes, clicks, previews, refreshes and balance drops call it
     * without a null check, so it has to be set before any of those happen.
     */
    private GiftPanelHost giftHost;

    /**
     * Read from the arguments in onCreate; getGiftType falls back to 0 while it is null.
     */
    private CommonGiftTabInfo.GiftTabInfo tabInfo;
    /**
     * One adapter per page, in page order, so an index here is also a ViewPager position.
     */
    private final List<BGGiftListAdapter> adapters = new ArrayList<>();
    /**
     * A gift id or banner type asked for before any page existed, with 0 meaning none;
     * handleListResponse resets each one once it has been used.
     */
    private int pendingGiftId = 0;
    private int pendingBannerType = 0;
    private GiftListViewModel viewModel;

    /**
     * Set when the tab is hidden, so that the next show can check the selected gift once.
     */
    private final AtomicBoolean pendingQuery = new AtomicBoolean();

    /**
     * Full gift list for this tab; buildPages hands each page a subList slice of it.
     */
    private final List<VcGiftInfoBean.GiftListBean.ListBean> gifts = new ArrayList<>();

    /**
     * Page whose dot is lit. A value of -1 means no page is marked yet, which tells onPageSelected
     * that there is no previous page to clear.
     */
    private int currentPage = -1;

    /**
     * 判断该礼物已领取数量是否小于总数量
     */
    private boolean hasRemainingGifts(VcGiftInfoBean.GiftListBean.ListBean itemBean) {
        // Null counts become 0, so a gift with no total never has any left. For example, total 5
        // with 3 received gives true, and 5 with 5 gives false.
        Integer totalGiftCount = itemBean.getSumCnt() == null ? 0 : itemBean.getSumCnt() ;
        Integer curGiftCount = (itemBean.getHaveToReceiveCnt() == null ? 0 : itemBean.getHaveToReceiveCnt());
        return curGiftCount < totalGiftCount;
    }

    /**
     * 根据服务器返回的数据展示给用户
     *
     * @param response    Response
     * @param toSelectGiftId 要选中的礼物id
     */
    private void applyResponse(VcGiftInfoBean.GiftListBean response, int toSelectGiftId) {
        updateGiftListView(response, toSelectGiftId);
    }

    /**
     * update IndicatorPoint
     */
    private void updatePageIndicators() {
        // Skipped once the fragment is no longer added, because requireContext would throw.
        if (!isAdded()) {
            return;
        }
        binding.indicatorLayout.removeAllViews();
        int count = pagerAdapter.getCount();
        // A single page gets no dots, so the selected dot below is set only when there are two or
        // more pages.
        if (count > 1) {
            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView(requireContext());
                imageView.setImageResource(R.drawable.gj_res_vr_page_indicator_normal);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = params.rightMargin = DensityUtils.dp2px(requireContext(), 3.0F);
                imageView.setLayoutParams(params);
                binding.indicatorLayout.addView(imageView);
            }
        }
        // Page 0 is taken as current so that its dot is lit and so that the next page change
        // clears this page's selection first.
        currentPage = 0;
        if (binding.indicatorLayout.getChildCount() > 0) {
            ((ImageView) binding.indicatorLayout.getChildAt(currentPage)).setImageResource(R.drawable.gj_res_vr_page_indicator_selected);
        }
    }

    /**
     * 当前选中的礼物是否未解锁
     */
    private boolean isTaskLocked() {
        // True only when a gift is selected, has task progress and is not unlocked; a missing host
        // or a missing selection counts as not locked.
        return giftHost!= null
                && giftHost.getSelectedGift() != null
                && giftHost.getSelectedGift().taskProgress != null
                && !giftHost.getSelectedGift().taskProgress.unlocked ;
    }

    private void onRetryClick(View view) {
        tryQueryGiftInfo();
    }

    /**
     * The tab info travels in the argument bundle under TAG, so it comes back with the fragment
     * when it is re-created; onCreate reads it.
     */
    public static BGGiftTabFragment newInstance(@NotNull CommonGiftTabInfo.GiftTabInfo giftTabInfo) {
        BGGiftTabFragment fragment = new BGGiftTabFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAG, giftTabInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 处理首次加载的礼物列表
     * <p>
     * 优先选中外部指定的礼物，其次选中横幅对应的礼物
     *
     * @param response Response
     */
    private void handleListResponse(VcGiftInfoBean.GiftListBean response) {
        userLevel = response.getUserLevel();
        int giftId = 0;
        // An explicit gift id wins over a banner type. Each pending value is reset once it has
        // been used, so a later load does not apply it again.
        if (pendingGiftId != 0) {
            giftId = pendingGiftId;
            pendingGiftId = 0;
        } else if (pendingBannerType != 0) {
            List<VcGiftInfoBean.GiftListBean.ListBean> list = response.getList();
            // Takes the first gift whose banner notification equals the pending type. If none
            // matches, the id stays 0 and nothing is selected.
            for (int i = 0; i < list.size(); i++) {
                VcGiftInfoBean.GiftListBean.ListBean listBean = list.get(i);
                if (listBean.getBannerNotification() == pendingBannerType) {
                    giftId = listBean.getGiftId();
                    break;
                }
            }
            pendingBannerType = 0;
        }
        applyResponse(response, giftId);
    }

    /**
     * 刷新礼物列表请求
     *
     * @param response Response
     */
    private void handleRefreshResponse(VcGiftInfoBean.GiftListBean response) {
        userLevel = response.getUserLevel();
        // Asks the host to reset and then reads its selection back; only a gift of this tab's type
        // carries over to the rebuilt pages.
        giftHost.resetSelection();
        VcGiftInfoBean.GiftListBean.ListBean selectedGift = giftHost.getSelectedGift();
        int giftId = 0;
        if (selectedGift != null && selectedGift.getGiftType() == getGiftType()) {
            giftId = selectedGift.getGiftId();
        }
        applyResponse(response, giftId);
    }

    /**
     * queryGiftsInfo
     */
    private void queryGiftList() {
        // Without tab info there is no gift type to load, so nothing is requested and the views
        // stay as they are.
        if (tabInfo == null) {
            Logger.w(TAG, "queryGiftsInfo tabInfo is null");
            return;
        }
        viewModel.loadGiftList(tabInfo.getGiftType(), new ResultCallback<VcGiftInfoBean.GiftListBean>() {
            @Override
            public void onError(String message) {
                showError();
            }

            @Override
            public void onSuccess(VcGiftInfoBean.GiftListBean response) {
                // A null or empty list goes to the empty state, and failures go to the retry
                // state; both switch views only while the pager has no pages.
                if (response != null && !CollectionUtils.isEmpty(response.getList())) {
                    handleListResponse(response);
                    showList();
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onFailed(int reason, String data) {
                showError();
            }
        });
    }

    /**
     * 按每页数量分页创建礼物列表
     */
    private void buildPages() {
        // Ceiling division: 17 gifts at 8 per page gives 17 / 8 = 2 with remainder 1, so 3 pages
        // holding 8, 8 and 1 gifts.
        int spanCount = getSpanCount();
        int pageCount = gifts.size() % spanCount == 0 ? gifts.size() / spanCount : gifts.size() / spanCount + 1;
        List<View> pageViews = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (int i = 0; i < pageCount; i++) {
            int startIndex = i * spanCount;
            // The last page takes whatever is left, and min keeps the slice inside the list.
            int pageItemCount = Math.min(spanCount, gifts.size() - startIndex);
            List<VcGiftInfoBean.GiftListBean.ListBean> pageGifts = pageItemCount == 0 ? Collections.emptyList() :
                    gifts.subList(startIndex, startIndex + pageItemCount);

            // The pager is passed only for layout params, and attachToRoot is false, so the page
            // is added later through the pager adapter.
            View itemView = inflater.inflate(R.layout.gj_res_layout_gift_tab_list_page, binding.viewPager, false);

            BGGiftListView giftRecyclerView = itemView.findViewById(R.id.rvGiftList);
            giftRecyclerView.setItemAnimator(null);

            ViewGroup.LayoutParams lp = giftRecyclerView.getLayoutParams();
            // Type 4 pages wrap their content height; all other types fill the page height.
            if (getGiftType() == 4) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            BGGiftListAdapter giftAdapter = new BGGiftListAdapter(giftRecyclerView, getGiftType(), pageGifts, this);
            giftAdapter.setUserLevel(userLevel);
            giftRecyclerView.setAdapter(giftAdapter);
            giftRecyclerView.setLayoutManager(createLayoutManager());
            pageViews.add(itemView);
            // Pages are appended in order, so callers clear adapters first. Without that, old
            // adapters would stay at the front and indices would no longer match pager positions.
            adapters.add(giftAdapter);

        }
        // Reset before the indicators are rebuilt. If the fragment is no longer added, it stays
        // -1, and the next page change clears no old selection.
        currentPage = -1;
        pagerAdapter.setViews(pageViews);
        updatePageIndicators();
    }

    private void clearAdapterSelections() {
        for (BGGiftListAdapter adapter : adapters) {
            adapter.clearSelection();
        }
    }

    private void showList() {
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.retryLayout.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Switches to the empty state only while no page exists, so a reload that comes back empty
     * leaves the gifts already shown in place.
     */
    private void showEmpty() {
        if (pagerAdapter != null && pagerAdapter.getCount() <= 0) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.retryLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same guard as showEmpty: the retry view replaces the content only when nothing has
     * been shown yet.
     */
    private void showError() {
        if (pagerAdapter != null && pagerAdapter.getCount() <= 0) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.retryLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    private void checkGiftProperty(VcGiftInfoBean.GiftListBean.ListBean vcInfo) {
        if (vcInfo == null) {
            return;
        }
        if (vcInfo.getPropType() != 1) {
            vcInfo.getGiftProperty();
        }
    }

    /**
     * Columns are half the page size except for type 4. Most tabs get 8 / 2 = 4 columns, so two
     * rows per page, and type 4 gets 3 columns in one row.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        if(getGiftType() == 4){
            return new GridLayoutManager(requireContext(), getSpanCount());
        }else{
            return new GridLayoutManager(requireContext(), getSpanCount() / 2);
        }
    }


    @Override
    public GiftItemView findGiftItemView(int giftId) {
        // Asks each page in order and returns the first view found; returns null when no page
        // yields a view for the gift.
        for (BGGiftListAdapter adapter : adapters) {
            GiftItemView itemView = adapter.findItemView(giftId);
            if (itemView != null) {
                return itemView;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gj_res_fragment_gift_tab_bg;
    }

    @Override
    public void loadData() {
        queryGiftList();
    }

    @Override
    protected void initView(@NotNull View rootView) {
        super.initView(rootView);

        // Until this runs, tryQueryGiftInfo, showEmpty and showError do nothing, since each checks
        // for the pager adapter.
        pagerAdapter = new BGGiftViewPagerAdapter();
        binding.viewPager.setAdapter(pagerAdapter);

        binding.retryLayout.setOnClickListener(this::onRetryClick);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the page that is already current does nothing.
                if (currentPage == position) {
                    return;
                }
                // Leaving a page clears its selection in both the adapter and the host, then tells
                // the host the panel changed.
                if (currentPage != -1) {
                    adapters.get(currentPage).clearSelection();
                    giftHost.resetSelection();
                    giftHost.notifyPanelChanged();
                }
                // Bounds checks guard the dots, because a single page has none and getChildAt
                // would return null.
                if (currentPage >= 0 && currentPage < binding.indicatorLayout.getChildCount()) {
                    ((ImageView) binding.indicatorLayout.getChildAt(currentPage)).setImageResource(R.drawable.gj_res_vr_page_indicator_normal);
                }

                currentPage = position;
                if (currentPage >= 0 && currentPage < binding.indicatorLayout.getChildCount()) {
                    ((ImageView) binding.indicatorLayout.getChildAt(currentPage)).setImageResource(R.drawable.gj_res_vr_page_indicator_selected);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initViewModel() {
        // The view model is scoped to this fragment, so each tab gets its own.
        viewModel = new ViewModelProvider(this).get(GiftListViewModel.class);
        super.initViewModel();
    }

    @Override
    public void selectGift(int giftId) {
        // Before any page exists, or after detaching, the id is saved for the next first-load
        // response; a later call overwrites an earlier one.
        if (adapters.isEmpty() || isDetached()) {
            pendingGiftId = giftId;
            return;
        }
        // Unlike selectBanner, this does not stop at the first match: each page holding the gift
        // is moved to and selected, so the last matching page ends up current.
        for (int i = 0; i < adapters.size(); i++) {
            BGGiftListAdapter adapter = adapters.get(i);
            if (adapter.containsGift(giftId)) {
                binding.viewPager.setCurrentItem(i);
                adapter.selectGift(giftId);
            }
        }
    }

    public int getGiftType() {
        if (tabInfo != null) {
            return tabInfo.getGiftType();
        }
        return 0;
    }

    /**
     * Items per page, not columns: 3 for type 4 and 8 otherwise.
     */
    protected int getSpanCount() {
        int maxScreen;
        if(getGiftType() == 4){
            maxScreen = 3;
        }else{
            maxScreen = 8;
        }
        return maxScreen;
    }

    @Override
    public void onItemSelected(VcGiftInfoBean.GiftListBean.ListBean itemBean, int position, GiftItemView view) {
        giftHost.onItemSelected(itemBean, position, view);
    }

    @Override
    public void selectBanner(int bannerType) {
        // The banner type is saved, as in selectGift, when no page exists. Otherwise the loop
        // stops at the first page whose adapter reports a positive gift id for this banner.
        if (adapters.isEmpty() || isDetached()) {
            pendingBannerType = bannerType;
            return;
        }
        for (int i = 0; i < adapters.size(); i++) {
            BGGiftListAdapter adapter = adapters.get(i);
            int giftId = adapter.findGiftIdByBanner(bannerType);
            if (giftId > 0) {
                binding.viewPager.setCurrentItem(i);
                adapter.selectGift(giftId);
                break;
            }
        }
    }

    @Override
    public void onItemPreview(VcGiftInfoBean.GiftListBean.ListBean itemBean, int position, GiftItemView view) {
        // A locked task gift shows a toast and never reaches the host's preview.
        if(itemBean != null && itemBean.taskProgress != null && !itemBean.taskProgress.unlocked){
            ToastUtils.showShort("礼物未解锁");
            return;
        }
        giftHost.onItemPreview(itemBean, position, view);
    }

    /**
     * 刷新礼物列表
     */
    public void refreshGiftList() {
        // Reloads without touching the empty or retry views: errors are ignored, and a null
        // response changes nothing. tabInfo is read without a null check, so it has to be set
        // before this is called.
        viewModel.loadGiftList(tabInfo.getGiftType(), new ResultCallback<VcGiftInfoBean.GiftListBean>() {
            @Override
            public void onError(String message) {

            }

            @Override
            public void onSuccess(VcGiftInfoBean.GiftListBean response) {
                if (response != null) {
                    handleRefreshResponse(response);
                }
            }

            @Override
            public void onFailed(int reason, String data) {

            }
        });
    }

    public void setHost(GiftPanelHost giftHost) {
        this.giftHost = giftHost;
    }

    @Override
    public void onCreate(@org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the tab info stored by newInstance.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabInfo = (CommonGiftTabInfo.GiftTabInfo) bundle.getSerializable(TAG);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Adapters and gifts belong to the destroyed page views, so both are cleared, and the next
        // load rebuilds them.
        adapters.clear();
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        gifts.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftUpdateEvent event) {
        // Brings every page in line with the event: the page holding the gift selects it, all
        // other pages clear their selection, and a null gift clears them all.
        for (int i = 0; i < adapters.size(); i++) {
            if (event.gift == null) {
                adapters.get(i).clearSelection();
            } else {
                BGGiftListAdapter adapter = adapters.get(i);
                if (adapter.containsGift(event.gift.getGiftId())) {
                    adapter.selectGift(event.gift.getGiftId());
                } else {
                    adapter.clearSelection();
                }
            }
        }

    }

    /**
     * 选中其他类型的礼物时，清除本tab的选中状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftSelectEvent(GiftSelectEvent giftSelectEvent) {
        if(giftSelectEvent.giftType != getGiftType()) {
            clearAdapterSelections();
        }
    }

    @Override
    public void onInVisibleToUser() {
        super.onInVisibleToUser();
        // Only flips false to true, so repeated hides still leave a single pending check.
        pendingQuery.compareAndSet(false, true);
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        // Consumes the flag once per hide and show, and reloads the list only when the host's
        // selected gift is still task-locked.
        if (pendingQuery.compareAndSet(true, false)) {
            if(isTaskLocked()) {
                refreshGiftList();
            }
        }
    }

    @Override
    public void onGiftClick(VcGiftInfoBean.GiftListBean.ListBean item, int position, GiftItemView view) {
        int giftType = getGiftType();
        // Type 2 always sends. Other types refuse gift type 1 items with property 1 or 4 and send
        // everything else.
        switch (giftType) {
            case 2:
                giftHost.sendGift(item, position, view);
                break;
            case 3:
            case 4:
                // For types 3 and 4, a property 1 gift with zero balance is never sent. It shows
                // the countdown toast only when countdown is enabled and gifts remain; otherwise
                // the click does nothing.
                if (item.getGiftProperty() == 1 && item.getBalanceCount() == 0) {
                    if(roomManager.isCountdownEnabled() && hasRemainingGifts(item)){
                        ToastUtils.showShort("礼物倒计时中，请耐心等待噢");
                        return;
                    }
                } else {
                    giftHost.sendGift(item, position, view);
                }
                break;
            default:
                if ((item.getGiftProperty() == 1 || item.getGiftProperty() == 4) && item.getGiftType() == 1) {
                    ToastUtils.showShort("领取后将存放到包裹");
                    return;
                }
                giftHost.sendGift(item, position, view);
                break;
        }
    }

    public void tryQueryGiftInfo() {
        // The event is reported before any check, so it is sent even when nothing loads.
        EventReportBuilder.newInstance().sendEvent("giftInfo/pageSelected");
        if (pagerAdapter == null) {
            Logger.i(TAG, "tryQueryGiftInfo adapter is null");
            return;
        }
        // An empty pager triggers a full load that can show the empty or retry views. A filled
        // pager refreshes only types 3 and 8, and other types keep what they show.
        if (pagerAdapter.getCount() <= 0) {
            queryGiftList();
            Logger.i(TAG, "tryQueryGiftInfo");
        } else {
            if(getGiftType() == 3 || getGiftType() == 8){
                refreshGiftList();
            }
            Logger.w(TAG, "tryQueryGiftInfo gift is not empty");
        }
    }

    /**
     * 获取所有礼物列表后的数据处理
     *
     * @param response     Response
     * @param toSelectGiftId 要选中的礼物id，0为默认不选中
     */
    protected void updateGiftListView(VcGiftInfoBean.GiftListBean response, int toSelectGiftId) {
        // Nothing changes when the host activity is gone or finishing.
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            Logger.w(TAG, "updateGiftListView activity is null");
            return;
        }
        // Both lists are cleared together, so buildPages starts from page 0 and adapter indices
        // match the new pages.
        adapters.clear();
        gifts.clear();
        gifts.addAll(response.getList());
        if (CollectionUtils.isEmpty(gifts)) {
            return;
        }

        buildPages();

        // An id of 0 means select nothing.
        if (toSelectGiftId == 0) {
            return;
        }

        int pageIndex = -1;
        for (int i = 0; i < adapters.size(); i++) {
            BGGiftListAdapter adapter = adapters.get(i);
            if (adapter.containsGift(toSelectGiftId)) {
                pageIndex = i;
                break;
            }
        }
        if (pageIndex != -1) {
            binding.viewPager.setCurrentItem(pageIndex);
            int position = pageIndex;
            // Selection waits for the next layout pass, after the pager has laid out the new page,
            // so the item view can be found; the listener removes itself so it runs only once.
            binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Pages may have been rebuilt in between, so the index is checked again, and
                    // the gift is selected only when the gift, its view and a host all exist.
                    if (position < adapters.size()) {
                        BGGiftListAdapter adapter = adapters.get(position);
                        VcGiftInfoBean.GiftListBean.ListBean itemBean = adapter.getGift(toSelectGiftId);
                        GiftItemView view = adapter.findItemView(toSelectGiftId);
                        if (view != null && itemBean != null && giftHost != null) {
                            adapter.selectGift(toSelectGiftId);
                        }
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftBalanceEvent receivedGiftEvent) {
        // Acts only on type 3 events in a type 3 tab; every other event or tab is ignored.
        if (receivedGiftEvent.type != 3) {
            return;
        }
        if (getGiftType() != receivedGiftEvent.type) {
            return;
        }
        if (adapters == null) {
            return;
        }

        // Lowers the balance on the matching gift in the shared list first. Balance 5 with amount
        // 2 leaves 3, and the adapters are then told. Amount 5 leaves 0, so the gift is removed,
        // the host selection is reset and all pages are rebuilt instead.
        for (int index = 0;index < gifts.size();index ++) {
            VcGiftInfoBean.GiftListBean.ListBean gift = gifts.get(index);
            if (gift.getGiftId() != receivedGiftEvent.giftId) {
                continue;
            }
            gift.setBalanceCount(gift.getBalanceCount() - receivedGiftEvent.amount);
            if(gift.getBalanceCount() <= 0) {
                giftHost.resetSelection();
                gifts.remove(index);
                adapters.clear();
                buildPages();
                return;
            }
            break;
        }
        // Also runs when no gift matched the id.
        for (BGGiftListAdapter adapter : adapters) {
            adapter.updateBalance(receivedGiftEvent.giftId, receivedGiftEvent.amount);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftEvents.GiftItemHolder receivedDIYEvent) {
        // Only tabs of gift type 1 handle diy updates.
        if (getGiftType() != 1) {
            return;
        }

        if (gifts != null) {
            // Replaces the first gift whose diy theme id matches the event's bean, skipping gifts
            // without diy; the event's bean must carry a diy with a theme.
            for (int i = 0; i < gifts.size(); i++) {
                VcGiftInfoBean.GiftListBean.ListBean.Diy diy = gifts.get(i).diy;
                if (diy == null) {
                    continue;
                }
                if (TextUtils.equals(receivedDIYEvent.bean.diy.theme.id, diy.theme.id)) {
                    gifts.set(i, receivedDIYEvent.bean);
                    break;
                }
            }
        }
        if (adapters != null) {
            // Each page then swaps in the same bean at the first matching position, so the shared
            // list and the shown items both change.
            for (int i = 0; i < adapters.size(); i++) {
                BGGiftListAdapter adapter = adapters.get(i);
                for (int j = 0; j < adapter.getItemCount(); j++) {
                    VcGiftInfoBean.GiftListBean.ListBean item = adapter.getItem(j);
                    if (item.diy == null) {
                        continue;
                    }
                    if (TextUtils.equals(receivedDIYEvent.bean.diy.theme.id, item.diy.theme.id)) {
                        adapter.updateItem(j,receivedDIYEvent.bean);
                        break;
                    }
                }
            }
        }
    }

}
