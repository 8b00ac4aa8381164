/*
 * Wires a MagicIndicator tab strip to a ViewPager whose pages are the fragments given to the
 * constructor. bindTabs builds a CommonNavigator whose adapter draws one title per label plus a
 * line indicator. It installs a FragmentPagerAdapter over the shared fragment list and selects the
 * starting index on both widgets. It then registers an analytics listener and finally links
 * indicator and pager through ViewPagerHelper. Labels decide how many tabs are drawn and fragments
 * decide how many pages exist, so both lists need the same length and order.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.widget.CustomColorTransitionPagerTitleView;
import com.telroren.pimenton.report.UmengEventReporter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class FragmentTabHelper {
    /**
     * The constructor replaces this list with the caller's own list object, so later changes to
     * the caller's list change what TabPagerAdapter reports.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public FragmentTabHelper(List<Fragment> mFragments) {
        fragments = mFragments;
    }

    /**
     * 绑定一个tab控件和ViewPager，ViewPager中显示指定的多个 Fragment
     *
     * @param activity             主Activity
     * @param tabLayout            tab控件
     * @param viewPager            ViewPager
     * @param textArr              tab标签数组
     * @param childFragmentManager ViewPager 适配器使用的 FragmentManager
     */
    public void bindTabs(final Activity activity, MagicIndicator tabLayout, final ViewPager viewPager, final List<String> textArr, FragmentManager childFragmentManager,
                         final int textNormalColor, final int textBlackColor, final int textBottomLineColor, final int textSize,int index,final String last) {
        //绑定tab控件和viewpager
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode spreads the titles evenly across the strip width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null label list gives zero tabs here, but bindTabs also calls textArr.size()
                // for the offscreen limit, so callers must pass a non-null list.
                return textArr == null ? 0 : textArr.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below instead of
                // matching the title width. Width and height come from dp resources, so they scale
                // with screen density.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(5);
                indicator.setLineWidth(activity.getResources().getDimensionPixelSize(R.dimen.dp_15));
                indicator.setLineHeight(activity.getResources().getDimensionPixelSize(R.dimen.dp_3));
                //加个差值器，动画效果舒服点
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.getPaint().setColor(textBottomLineColor);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                //可以在这里修改文字大小
                CustomColorTransitionPagerTitleView simplePagerTitleView = new CustomColorTransitionPagerTitleView(context, 1.0f, 1.0f);
                simplePagerTitleView.setNormalColor(textNormalColor);
                simplePagerTitleView.setSelectedColor(textBlackColor);
                // This index is the tab position and shadows bindTabs' starting index. The click
                // handler uses it to move the pager to this tab.
                simplePagerTitleView.setText(textArr.get(index));
                simplePagerTitleView.setTextSize(textSize);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });

        // The navigator is set before onPageSelected so that title views exist to highlight the
        // starting index.
        tabLayout.setNavigator(commonNavigator);
        //默认tab默认选中值
        tabLayout.onPageSelected(index);

        // The limit follows the label count, so fragments beside the current page stay attached
        // instead of being torn down while the user swipes.
        viewPager.setOffscreenPageLimit(textArr.size());
        final TabPagerAdapter pagerAdapter = new TabPagerAdapter(childFragmentManager);
        // The adapter and starting item are set before the page listener is added, so selecting
        // the starting index sends no analytics event.
        viewPager.setAdapter(pagerAdapter);
        //默认vp默认选中值
        viewPager.setCurrentItem(index);

        //绑定tab的选中监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //不需要跟进viewpager的滑动来修改状态
            }

            @Override
            public void onPageSelected(int position) {
                //埋点，切换tab事件
                if (StringHelper.isValidString(last) && last.equals("voice_music")) {
                    // When last is "voice_music", position 0 sends one event and every other
                    // position sends the other. Otherwise reportTabClick maps positions 0 to 2.
                    if (position == 0) {
                        UmengEventReporter.reportSimpleEvent("click_music_buge");
                    } else {
                        UmengEventReporter.reportSimpleEvent("click_music_mine");
                    }
                } else {
                    reportTabClick(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //不需要关心发现的viewpager的滑动状态
            }
        });
        // bind forwards the pager's scroll, selection and state changes to the indicator, which is
        // how the underline and title colours follow swipes.
        ViewPagerHelper.bind(tabLayout, viewPager);
    }


    /**
     * viewpager的设配器
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Positions 0, 1 and 2 each send a distinct event. Any other position sends nothing, so tabs
     * after the third go unreported.
     */
    private void reportTabClick(int positon) {
        switch (positon) {
            case 0:
                UmengEventReporter.reportSimpleEvent("c_app_buge_findpage_fxg_zj");
                break;
            case 1:
                UmengEventReporter.reportSimpleEvent("c_app_buge_findpage_fxg_hy");
                break;
            case 2:
                UmengEventReporter.reportSimpleEvent("c_app_buge_findpage_fxg_fx");
                break;
        }
    }

}
