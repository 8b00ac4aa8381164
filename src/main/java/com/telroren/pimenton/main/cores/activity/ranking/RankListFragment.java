/*
 * Shows one ranking category as a segmented tab bar over a ViewPager, with one
 * RankListTotalFragment per tab. The category comes from the "title" argument, which initView
 * reads once the view exists. Fixed categories fill tabTitles and tabKeys right away. The ladder
 * category fetches its gift list through LadderPresenter and builds the tabs in
 * onLadderListLoaded. setupTabs then attaches an adapter that reads these arrays at call time, so
 * they must be filled before it runs.
 */
package com.telroren.pimenton.main.cores.activity.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.base.BaseMvpFragment;
import com.telroren.pimenton.oldlib.bean.response.RankLadderListResponse;
import com.telroren.pimenton.oldlib.widget.NoScroll2ViewPager;
import com.telroren.pimenton.report.UmengEventReporter;

import java.util.ArrayList;
import java.util.List;

public class RankListFragment extends BaseMvpFragment<LadderPresenter> implements RankListContract.View {
    //榜单标题
    public String title;
    /**
     * Segmented tab bar; each tab selection moves the pager and logs an analytics event.
     */
    private SegmentTabLayout tabLayout;
    private NoScroll2ViewPager viewPager;
    /**
     * Labels shown on the tabs; the pager's page count is this array's length.
     */
    private String[] tabTitles;
    /**
     * Key sent to each page, at the same index as tabTitles, such as "WEEK"/"MONTH" or a gift id
     * as text.
     */
    private String[] tabKeys;
    /**
     * Integer passed unchanged to every child page through newInstance; it is 0 for the fixed
     * categories.
     */
    private int initialTab;

    private void requestLadderList() {
        presenter.requestLadderList();
    }

    /**
     * The title goes into the arguments Bundle, which Android keeps across re-creation, rather
     * than only being set on the field.
     */
    public static RankListFragment newInstance(String title) {
        RankListFragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps the current title and tab index to an analytics event id. "房间榜" and "CP榜" have no
     * branch, so their tab clicks log nothing. An index with no matching branch, such as 2 for
     * "实力榜", is also ignored.
     */
    private void reportTabClick(int position) {
        if ("实力榜".equals(title)) {
            if (position == 0) {
                UmengEventReporter.reportEventLegacy(context, "click_contribute_week_tab");
            } else if (1 == position) {
                UmengEventReporter.reportEventLegacy(context, "click_contribute_month_tab");
            }
        } else if ("魅力榜".equals(title)) {
            if (position == 0) {
                UmengEventReporter.reportEventLegacy(context, "click_charm_week_tab");
            } else if (1 == position) {
                UmengEventReporter.reportEventLegacy(context, "click_charm_month_tab");
            }
        } else if ("天梯榜".equals(title)) {
            if (position == 0) {
                UmengEventReporter.reportEventLegacy(context, "click_privilege_list_first");
            } else if (1 == position) {
                UmengEventReporter.reportEventLegacy(context, "click_privilege_list_second");
            } else if (2 == position) {
                UmengEventReporter.reportEventLegacy(context, "click_privilege_list_third");
            }
        } else if ("周星榜".equals(title)) {
            if (position == 0) {
                UmengEventReporter.reportEventLegacy(context, "click_weekstar_rank_contribution");
            } else if (1 == position) {
                UmengEventReporter.reportEventLegacy(context, "click_weekstar_rank_charm");
            }
        }
    }

    private void bindView(View rootView) {
        tabLayout = rootView.findViewById(R.id.segmentTabLayout);
        viewPager = rootView.findViewById(R.id.viewPager_rank);
    }

    private void initView() {
        // getArguments() is only filled when the fragment was built through newInstance.
        title = getArguments().getString("title");
        //设置文字默认颜色
        tabLayout.setTextUnselectColor(getHostActivity().getColor(R.color.white));
        tabLayout.setTextSelectColor(getHostActivity().getColor(R.color.white));
        //设置指示器颜色
        tabLayout.setIndicatorColor(getHostActivity().getColor(R.color.textColorHighlight));
        //设置标题文案
        if ("实力榜".equals(title)) {
            tabTitles = new String[]{"本周", "本月"};
            tabKeys = new String[]{"WEEK", "MONTH"};
            initialTab = 0;
            setupTabs();
        } else if ("魅力榜".equals(title)) {
            tabTitles = new String[]{"本周", "本月"};
            tabKeys = new String[]{"WEEK", "MONTH"};
            initialTab = 0;
            setupTabs();
        } else if ("房间榜".equals(title)) {
            tabTitles = new String[]{"本周", "本月"};
            tabKeys = new String[]{"WEEK", "MONTH"};
            initialTab = 0;
            setupTabs();
        } else if ("天梯榜".equals(title)) {
            // No tabs are built here; setupTabs runs later from onLadderListLoaded once the gift
            // list arrives.
            requestLadderList();
        } else if ("CP榜".equals(title)) {
            // Only this category labels its tabs "周榜"/"月榜"; its keys are the same as the
            // weekly/monthly categories.
            tabTitles = new String[]{"周榜", "月榜"};
            tabKeys = new String[]{"WEEK", "MONTH"};
            initialTab = 0;
            setupTabs();
        }
    }

    /**
     * 获取天梯别榜单列表
     */
    @Override
    public void onLadderListLoaded(RankLadderListResponse ladderListResponse) {
        // A null response leaves the tab arrays unset and never calls setupTabs, so no adapter is
        // attached.
        if (null != ladderListResponse) {
            List<RankLadderListResponse.LadderGiftBean> list = ladderListResponse.getList();

            List<String> titleList = new ArrayList<>();
            List<String> keyList = new ArrayList<>();
            // Builds one tab per gift: the gift name is the label and the gift id, turned into a
            // string, is the key.
            for (int i = 0; i < list.size(); i++) {
                titleList.add(list.get(i).getGiftName());
                keyList.add(list.get(i).getGiftId() + "");
            }
            tabTitles = titleList.toArray(new String[titleList.size()]);
            tabKeys = keyList.toArray(new String[keyList.size()]);

            if (tabTitles.length > 0) {
                tabLayout.setVisibility(View.VISIBLE);
                // initialTab is set to the number of gifts; for example, three gifts give
                // initialTab = 3, and every page receives that value.
                initialTab = keyList.size();
                setupTabs();
            } else {
                // With an empty list the tab bar is hidden and a single page is shown with an
                // empty title, key "1" and initialTab 1.
                tabLayout.setVisibility(View.GONE);
                tabTitles = new String[]{""};
                tabKeys = new String[]{"1"};
                initialTab = 1;
                setupTabs();
            }
        }
    }

    @Override
    public LadderPresenter createPresenter() {
        return new LadderPresenter(this);
    }

    /**
     * Must run after tabTitles and tabKeys are filled, because the new adapter reads them for its
     * count and for each page.
     */
    public void setupTabs() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                reportTabClick(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Child fragment manager, so the pages belong to this fragment rather than to the host
        // activity.
        viewPager.setAdapter(new RankPagerAdapter(getChildFragmentManager()));
        // Skips setTabData when there are no titles.
        if (tabTitles.length > 0) {
            tabLayout.setTabData(tabTitles);
        }
    }

    /**
     * 显示榜单的提示图片
     */
    public void setRuleImage(String url) {
        // The host activity is cast to RankListTotalActivity, which owns the rule banner; the
        // check skips the call when the fragment has no host.
        if (((RankListTotalActivity) getHostActivity()) != null) {
            ((RankListTotalActivity) getHostActivity()).showRankImage(url);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates and looks up views here; filling them waits for onViewCreated.
        View createView = inflater.inflate(R.layout.gj_res_fragment_rank_list, container, false);
        bindView(createView);
        return createView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound tabLayout and viewPager, which initView and setupTabs
        // use.
        initView();
    }

    @Override
    public String getPageName() {
        // Depends on title, which is only set once initView has run; before that, and for unknown
        // titles, the result is "".
        if ("实力榜".equals(title)) return "rankpage_gx";
        else if ("魅力榜".equals(title)) return "rankpage_ml";
        else if ("房间榜".equals(title)) return "rankpage_fj";
        else if ("天梯榜".equals(title)) return "rankpage_tt";
        else if ("CP榜".equals(title)) return "rankpage_cp";
        else return "";
    }

    /**
     * Inner class, so every call reads the fragment's current tab arrays and title instead of
     * copies.
     */
    private class RankPagerAdapter extends FragmentStatePagerAdapter {
        public RankPagerAdapter(@NonNull FragmentManager fm) {
            // Only the visible page is moved to the resumed state; other pages created by the
            // pager stay at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page gets the category title, its own tab label and key, and the shared
            // initialTab.
            return RankListTotalFragment.newInstance(RankListFragment.this.title, RankListFragment.this.tabTitles[position], RankListFragment.this.tabKeys[position], RankListFragment.this.initialTab);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return RankListFragment.this.tabTitles[position];
        }
    }
}
