/*
 * Hosts the room, strength and charm rankings as three swipeable tabs, each a RankListFragment
 * built from its tab name. The starting tab comes from the "rankType" intent extra. The pager's
 * page-change listener keeps the tab strip and currentPage in step. currentPage, together with
 * isRuleImage set by showRankImage, decides whether the rule banner is visible. A weekly-rule view
 * fetches rule text on each click and shows it in a dialog.
 */
package com.telroren.pimenton.main.cores.activity.ranking;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.Utils.BuglyUtils;
import com.telroren.pimenton.oldlib.Utils.DialogUtils;
import com.telroren.pimenton.oldlib.base.BaseMvpActivity;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.bean.request.LeaderBoardRuleReques;
import com.telroren.pimenton.oldlib.constants.BuglySceneTagConstants;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/main/RankListTotalActivity")
public class RankListTotalActivity extends BaseMvpActivity<RankTotalActivityPresenter> implements RankTotalActivityContract.View {
    /**
     * Tab order fixes the page indexes: 0 room, 1 strength, 2 charm. Its length is the pager's
     * page count.
     */
    private static final String[] tabNames = new String[]{"房间榜", "实力榜", "魅力榜"};
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Index of the first page to show, read from the intent.
     */
    private int initialRankType;
    private View backView;
    /**
     * Banner shown only while page 2 is current and a rule image URL has been supplied.
     */
    private LinearLayout rankSqzxLayout;
    private TextView rankRuleText;
    private View weeklyRuleView;
    private ImageView rankSqzxIcon;
    //是否有榜单的提示图片
    private boolean isRuleImage = false;
    /**
     * Index of the selected page, updated in onPageSelected and read by showRankImage.
     */
    private int currentPage;

    /**
     * Maps the tapped tab index to an analytics event; any other index logs nothing.
     */
    private void trackTabClick(int position) {
        if (position == 0) {
            UmengEventReporter.reportEventLegacy(activity, "click_contribution_tab");
        } else if (position == 1) {
            UmengEventReporter.reportEventLegacy(activity, "click_charm_tab");
        } else if (position == 2) {
            UmengEventReporter.reportEventLegacy(activity, "click_weekstar_rank");
        } else if (position == 3) {
            UmengEventReporter.reportEventLegacy(activity, "click_privilege_list_tab");
        }
    }

    @SuppressLint("AutoDispose")
    private void bindView(View rootView) {
        tabLayout = rootView.findViewById(R.id.slidingTabLayout);
        viewPager = rootView.findViewById(R.id.vp_rank_act);
        rankSqzxLayout = rootView.findViewById(R.id.rank_sqzx_ll);
        rankRuleText = rootView.findViewById(R.id.rank_sqzx_tv);
        rankSqzxIcon = rootView.findViewById(R.id.rank_sqzx_iv);
        weeklyRuleView = rootView.findViewById(R.id.tvWeeklyRule);
        // Each click starts a new rule request. The dialog only opens when the returned rule text
        // is non-empty, and a failure falls to BaseObserver's default handling.
        weeklyRuleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //请求周星榜规则
                ApiRepository.getInstance()
                        .getLeaderBoardRule()
                        .compose(RxUtils.applySchedulers(io.reactivex.schedulers.Schedulers.io()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<LeaderBoardRuleReques>() {
                            @Override
                            public void onNext(LeaderBoardRuleReques response) {
                                String rule = response.getRule();
                                if (!TextUtils.isEmpty(rule)) {
                                    DialogUtils.showRuleDialog(activity, rule);
                                }
                            }
                        });
            }
        });
        backView = rootView.findViewById(R.id.tv_back);
        backView.setOnClickListener(this::onViewClicked);
    }

    private void initView() {
        //设置关闭缓存
        viewPager.setSaveEnabled(false);
        // Missing extra defaults to 0, the room ranking.
        initialRankType = getIntent().getIntExtra("rankType", 0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                trackTabClick(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Shows the rule banner only on page 2 when a rule image was loaded; showRankImage
                // also reads currentPage to decide whether to show it.
                currentPage = position;
                // Keeps the tab strip in step when the user swipes instead of tapping a tab.
                tabLayout.setCurrentTab(position);
                rankSqzxLayout.setVisibility(currentPage == 2 && isRuleImage ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The adapter must be set before setViewPager, which builds the tab strip from the pager's
        // adapter titles.
        viewPager.setAdapter(new RankTotalPagerAdapter(getSupportFragmentManager()));
        tabLayout.setViewPager(viewPager);
        // Keeps one page on each side alive, so with three pages and page 1 current, all three
        // fragments exist.
        viewPager.setOffscreenPageLimit(1);
        // Set last so the listeners and the adapter are already in place when the pager moves to
        // the starting page.
        viewPager.setCurrentItem(initialRankType);
    }

    private void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            this.finish();
        }
    }

    /**
     * 显示周星榜规则
     */
    public void showRankImage(String url) {
        // An empty or null URL clears the flag and hides the banner. For example, a URL received
        // while page 0 is current keeps the banner hidden, and it appears once onPageSelected
        // reports page 2.
        isRuleImage = !StringUtils.isEmpty(url);
        rankSqzxLayout.setVisibility(currentPage == 2 && isRuleImage ? View.VISIBLE : View.GONE);
        // The image is loaded only when there is a URL and the icon view was found.
        if (rankSqzxIcon != null && isRuleImage) {
            ImageLoader.loadImage(activity, url, rankSqzxIcon);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of the saved state means the fragment manager restores no old
        // pages, and the adapter builds them fresh.
        super.onCreate(null);
        setContentView(R.layout.gj_res_activity_rank_list_total);
        // Views are looked up on the decor view after setContentView, and this must come before
        // initView, which uses them.
        bindView(getWindow().getDecorView());
        BuglyUtils.setSceneTag(BuglySceneTagConstants.BUGLY_TAG_VOI_RANKTOTAL);
        initView();
    }

    @Override
    protected RankTotalActivityPresenter initInject() {
        return new RankTotalActivityPresenter(this);
    }

    /**
     * Builds the pages lazily from tabNames; the index passed in selects the ranking name given to
     * the new fragment.
     */
    private class RankTotalPagerAdapter extends FragmentStatePagerAdapter {
        public RankTotalPagerAdapter(FragmentManager manager) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return RankListFragment.newInstance(RankListTotalActivity.tabNames[position]);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabNames[position];
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }
    }
}
