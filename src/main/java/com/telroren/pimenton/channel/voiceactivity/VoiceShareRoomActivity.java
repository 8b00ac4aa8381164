/*
 * Shows a share screen as a set of swipeable tabs, each one a fragment that receives the same
 * share parameters. The screen reads a serialized ShareTypeArrayBean from the intent extra
 * "ShareParams" and chooses one of three tab layouts by its subType. It then passes the fragment
 * list and the matching string-array of titles to FragmentTabHelper, which wires the indicator to
 * the pager. onCreate must inflate the layout and bind the views before initView runs, because
 * initView writes to titleView and hands magicIndicator and viewPager to the helper.
 */
package com.telroren.pimenton.channel.voiceactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.voicefragment.voiceRoom.VoiceShareRoomFragment;
import com.telroren.pimenton.channel.voicefragment.voiceRoom.commonshare.ClubShareFragment;
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean;
import com.telroren.pimenton.oldlib.Utils.FragmentTabHelper;
import com.telroren.pimenton.oldlib.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * ARouter registers this path, so other modules can open the screen by route instead of by class
 * reference.
 */
@Route(path = "/voice/VoiceShareRoomActivity")
public class VoiceShareRoomActivity extends BaseActivity {

    private TextView titleView;
    private View backView;
    private String shareTitle;

    private ViewPager viewPager;
    private MagicIndicator magicIndicator;

    /**
     * Tab codes are passed as the first argument to each fragment's newInstance; only these four
     * values are used in this class.
     */
    private final int firstTab = 0;
    private final int thirdTab = 3;
    private final int fourthTab = 4;
    private final int clubTab = 5;
    /**
     * True for subType 3, 4, 7, 9, 10, 11 and 13, and it selects the four-tab layout unless the
     * subType 8/13 branch matches first.
     */
    private boolean hasExtraTabs;

    private SharePlatBean.ShareTypeArrayBean.ShareParamBean shareParam;

    private void exit() {
        finish();
    }

    /**
     * Looks up every view from the given root, so it must run after setContentView; the back view
     * simply finishes the activity.
     */
    private void bindView(View view) {
        titleView = view.findViewById(R.id.tv_title);

        magicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.view_pager);

        backView = view.findViewById(R.id.tv_back);
        backView.setOnClickListener(v -> exit());
    }

    private void initView() {
        titleView.setText("分享");
        if (null != getIntent()) {
            // The share parameter read here decides which tabs are built below, and the same
            // object is handed to every fragment.
            shareParam = ((SharePlatBean.ShareTypeArrayBean) getIntent().getSerializableExtra("ShareParams")).getShareParam();
            hasExtraTabs = shareParam.getSubType() == 3 ||
                    shareParam.getSubType() == 4 ||
                    shareParam.getSubType() == 9 ||
                    shareParam.getSubType() == 10 ||
                    shareParam.getSubType() == 7 ||
                    shareParam.getSubType() == 11 ||
                    shareParam.getSubType() == 13;
        }
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> tabTitles;
        // This test runs before hasExtraTabs, so subType 13 gets three tabs here rather than four;
        // for example, subType 13 yields codes 0, 3, 4 with titles from common_share_tab1.
        if (shareParam.getSubType() == 8 || shareParam.getSubType() == 13) {
            tabTitles = Arrays.asList(getResources().getStringArray(R.array.common_share_tab1));
            fragmentList.add(VoiceShareRoomFragment.newInstance(firstTab, shareParam));

            fragmentList.add(VoiceShareRoomFragment.newInstance(thirdTab, shareParam));
            fragmentList.add(VoiceShareRoomFragment.newInstance(fourthTab, shareParam));
        } else if (hasExtraTabs) {
            tabTitles = Arrays.asList(getResources().getStringArray(R.array.common_share_tab4));
            fragmentList.add(VoiceShareRoomFragment.newInstance(firstTab, shareParam));

            fragmentList.add(VoiceShareRoomFragment.newInstance(thirdTab, shareParam));
            fragmentList.add(VoiceShareRoomFragment.newInstance(fourthTab, shareParam));
            fragmentList.add(ClubShareFragment.newInstance(clubTab, shareParam));
        } else {
            // Any other subType, for example 1, gets only the two tabs with codes 3 and 4.
            tabTitles = Arrays.asList(getResources().getStringArray(R.array.common_share_tab3));

            fragmentList.add(VoiceShareRoomFragment.newInstance(thirdTab, shareParam));
            fragmentList.add(VoiceShareRoomFragment.newInstance(fourthTab, shareParam));
        }

        FragmentTabHelper helper = new FragmentTabHelper(fragmentList);
        // The three colours are the secondary, primary and colorPrimery resources; the numbers and
        // the tag string are passed to the helper exactly as given.
        helper.bindTabs(activity, magicIndicator, viewPager, tabTitles, getSupportFragmentManager(),
                ContextCompat.getColor(this, R.color.textColorSecondary),
                ContextCompat.getColor(this, R.color.textColorPrimary),
                ContextCompat.getColor(this, R.color.colorPrimery), 16, 0, "VOICE_SHARE_ROOM");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gj_res_activity_voice_share_room);
        bindView(getWindow().getDecorView());

        initView();
    }

}
