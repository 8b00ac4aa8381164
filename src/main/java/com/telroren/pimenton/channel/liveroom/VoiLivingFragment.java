/*
 * Builds the voice room fragment on top of AbsLivingFragment. When the root view is created, it
 * attaches five view containers to the room layout and refreshes permissions. Once the room status
 * LiveData reports -1, it sets up a one-page pager holding VoiMainFragment. Back presses go first
 * to that page and then to the base class. The status observer registered in observeRoomState is
 * removed in onDestroyView.
 */
package com.telroren.pimenton.channel.liveroom;

import org.jetbrains.annotations.NotNull;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.DisableMsgContainer;
import com.telroren.pimenton.channel.container.DoubleHitAnimContainer;
import com.telroren.pimenton.channel.container.RoomBgContainer;
import com.telroren.pimenton.channel.container.RoomStatusContainer;
import com.telroren.pimenton.channel.container.VoiceTalkContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsLivingFragment;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.databinding.GjResFragmentVoiceLayoutBgBinding;
import com.telroren.pimenton.report.PageViewEventManager;
import com.telroren.wtp.log.Logger;

/**
 * 音频房间
 */
public class VoiLivingFragment extends AbsLivingFragment<GjResFragmentVoiceLayoutBgBinding> {

    private final static String TAG = "BGVoiLivingFragment";

    /**
     * Always reports one page, and each page it creates is a fresh VoiMainFragment.
     */
    static class MainPagerAdapter extends GetCurrentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @NotNull
        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter calls getItem only when it holds no instance for the
            // position, so building a new fragment on each call is expected.
            return new VoiMainFragment();
        }

        @Override
        public int getCount() {
            return 1;
        }
    }

    private RoomStatusContainer statusContainer;
    private RoomBgContainer bgContainer;
    private VoiceTalkContainer talkContainer;
    private DoubleHitAnimContainer doubleHitContainer;
    private DisableMsgContainer disableMsgContainer;

    private MainPagerAdapter pagerAdapter;

    /**
     * Kept in a field so the same instance can be passed to removeObserver in onDestroyView.
     * observeForever binds it to no lifecycle, so that removal is what stops it.
     */
    private Observer<Integer> roomStateObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer state) {
            // Only state -1 triggers pager setup; any other status value is ignored.
            if (state == -1) {
                initPagerAdapter();
            }
        }
    };


    private void initPagerAdapter() {
        // The null check builds the adapter only once even if -1 is reported again. The
        // roomPage/view page view below is still recorded on every such report.
        if (pagerAdapter == null) {
            pagerAdapter = new MainPagerAdapter(getChildFragmentManager());
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.setCurrentItem(1);
            binding.viewPager.setScanScroll(false);
        }
        PageViewEventManager.addPageViewAtPosition("roomPage/view", roomModel.getRoomId(), -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gj_res_fragment_voice_layout_bg;
    }

    @Override
    public void observeRoomState() {
        ((AbsRoomModel) roomModel).getRoomStatusLiveData().observeForever(roomStateObserver);
    }

    @Override
    protected void onRootViewCreated(@NotNull View rootView) {
        super.onRootViewCreated(rootView);
        // Each container gets the shared roomContainer and the view lifecycle owner, so it is tied
        // to this view rather than to the fragment. All five are constructed before any init call,
        // and the background container is initialised first.
        statusContainer = new RoomStatusContainer(binding.roomContainer, getViewLifecycleOwner());
        bgContainer = new RoomBgContainer(binding.roomContainer, getViewLifecycleOwner());
        talkContainer = new VoiceTalkContainer(binding.roomContainer, getViewLifecycleOwner());
        doubleHitContainer = new DoubleHitAnimContainer(binding.roomContainer, getViewLifecycleOwner());
        disableMsgContainer = new DisableMsgContainer(binding.roomContainer, getViewLifecycleOwner());
        bgContainer.init();
        statusContainer.init();
        talkContainer.init();
        doubleHitContainer.init();
        disableMsgContainer.init();

        //配置完权限，在这里完善权限配置

        ServiceCenter.getService(ILiveModuleService.class).updatePermission();
    }

    @Override
    protected void exitRoom() {
        // Leaves with this fragment's context and roomModel, while ChannelPage passes its own
        // roomData.
        ServiceCenter.getService(IChannelJoinService.class).leaveChannel(getContext(), roomModel);
    }

    @Override
    public boolean onBackPressed() {
        // Returning false when the activity is gone or finishing lets ChannelPage go on to leave
        // the channel.
        if (getLivingActivity() == null || getLivingActivity().isFinishing()) {
            Logger.debug(TAG, "activity is finish");
            return false;
        }
        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getCurrentFragment();
            if (fragment != null) {
                // The cast holds because getItem only creates VoiMainFragment. If that page does
                // not consume back, the base class gets its turn.
                return ((VoiMainFragment) fragment).onBackPressed() || super.onBackPressed();
            }
        }
        // Reached before the pager exists, that is before status -1 arrives, or while no page is
        // primary yet.
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((AbsRoomModel) roomModel).getRoomStatusLiveData().removeObserver(roomStateObserver);
    }

    @Override
    protected boolean isImmersive() {
        return true;
    }
}
