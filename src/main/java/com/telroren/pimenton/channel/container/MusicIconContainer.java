/*
 * Shows or hides the room's background-music button and manages what is tied to it: the bound
 * music service, the cached music list and a popup of playback controls. toggleMusicIcon decides
 * visibility from the room model. The button shows only while the mic is open, the current user is
 * the room owner with the background-music permission, and the mic number is neither 10 nor 14.
 * Showing the button binds MusicService and loads the list once; hiding it unbinds the service
 * and, when asked, stops playback. Mic type changes, room entry, some room messages and an
 * empty-gift bus event all re-run this check. onDestroy hides the button, and player callbacks are
 * forwarded to the audio dispatcher or refresh the popup.
 */
package com.telroren.pimenton.channel.container;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.audioplayer.api.AudioEventDispatch;
import com.telroren.pimenton.audioplayer.api.AudioEventListener;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.audioplayer.api.AudioConstants;
import com.telroren.pimenton.audioplayer.event.ZegoEvent;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.event.GiftEvents;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.MusicManager;
import com.telroren.pimenton.channel.core.service.MusicService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.MusicViewModel;
import com.telroren.pimenton.channel.music.MusicActivity;
import com.telroren.pimenton.channel.music.MusicPopupWindow;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.oldbean.BackgroundMusicResponse;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldbean.MusicBean;
import com.telroren.pimenton.oldlib.Utils.CollectionUtils;
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean;
import com.telroren.pimenton.report.EventReportBuilder;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.StorageUtils;
import com.telroren.wtp.log.Logger;

import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicIconContainer extends BaseContainer<MusicViewModel, ViewDataBinding> implements AudioEventListener {

    private static final String TAG = "MusicIconContainer";
    /**
     * Found in bindRoot. It is the click target and the anchor for the popup position.
     */
    private View musicButton;

    /**
     * Cached background tracks with local files marked. It stays null until a load returns a page,
     * and a non-empty value stops further requests.
     */
    private List<MusicBean> musicList;
    /**
     * Second model beside the MusicViewModel. It is set in bindRoot and read by initView and
     * toggleMusicIcon.
     */
    private AbsRoomModel roomViewModel;

    /**
     * Created the first time the panel opens while music is playing, then reused.
     */
    private MusicPopupWindow musicPopup;

    /**
     * serviceBound holds the result of bindService. Together with serviceConnection it decides
     * whether unbindMusicService has anything to release, and both are reset after unbinding.
     */
    private MusicServiceConnection serviceConnection;
    private boolean serviceBound;

    public MusicIconContainer(View root, LifecycleOwner lifecycleOwner) {
        super(root, lifecycleOwner);
    }

    @Override
    protected int getLayoutId() {
        return R.id.btnMusic;
    }

    @Override
    protected void initView() {
        // Mic type changes and room entry re-run the visibility check without stopping music; only
        // room messages pass true.
        roomViewModel.getMicTypeLiveData().observe(getLifecycleOwner(), this::onMusicListChanged);
        roomViewModel.getEnterRoomData().observe(getLifecycleOwner(), new Observer<EnterVoiceRoomResponse>() {
            @Override
            public void onChanged(EnterVoiceRoomResponse enterVoiceRoomResponse) {
                toggleMusicIcon(false);
            }
        });
    }

    /**
     * Marks each bean whose music id equals a file name in the music directory: it copies the path
     * at the same index and sets download state 1. The name and path listings are paired by index
     * j. For example, an id matching name entry 3 receives path entry 3. The input list is changed
     * in place and returned.
     */
    public List<MusicBean> markLocalMusic(List<MusicBean> resultBeans) {

        List<String> fileNameList = StorageUtils.listFileNames(StorageUtils.getMusicDir().getAbsolutePath());

        List<String> fileNameWithPath = StorageUtils.listFilePaths(StorageUtils.getMusicDir().getAbsolutePath());

        for (int i = 0; i < resultBeans.size(); i++) {
            for (int j = 0; j < fileNameList.size(); j++) {
                if (resultBeans.get(i).getMusicId().equals(fileNameList.get(j))) {
                    resultBeans.get(i).setMusicLocUrl(fileNameWithPath.get(j));
                    resultBeans.get(i).setDownloadState(1);
                }
            }
        }

        return resultBeans;
    }

    @Override
    protected void bindRoot(View root) {
        // Taken from the live module service for this activity, so it is the same call
        // MicListContainer makes for its model.
        roomViewModel = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
        musicButton = root.findViewById(R.id.btnMusic);
        musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMusicPanel();
            }
        });

    }

    @Override
    protected boolean isMessageEnabled() {
        return true;
    }

    @Override
    protected boolean onInterceptMessage(MessageInfo msg) {
        return true;
    }

    @Override
    protected void onMessage(MessageInfo messageInfo) {
        if (messageInfo == null) {
            return;
        }
        if (messageInfo.getVoiceRoomMsgInfoBean() == null) {
            return;
        }
        // Types 1, 2, 8, 10 and 33 re-run the visibility check with stopMusic true, so playback
        // stops if the button ends up hidden. Other types are ignored.
        switch (messageInfo.getVoiceRoomMsgInfoBean().getVcType()) {
            case 1:
            case 2:
            case 8:
            case 10:
            case 33:
                toggleMusicIcon(true);
                break;
        }
    }

    @Override
    protected MusicViewModel createViewModel(Context context) {
        // Taken from the activity's ViewModelProvider, so every caller using this activity gets
        // the same instance.
        return new ViewModelProvider(getActivity()).get(MusicViewModel.class);
    }

    /**
     * Binds MusicService with BIND_AUTO_CREATE unless the activity is finishing or a bind already
     * succeeded. serviceBound keeps bindService's return value, so a failed bind leaves it false
     * and the next show tries again.
     */
    private void bindMusicService() {
        if (isActivityFinishing()) {
            Logger.warn(TAG, "bindMusicService activity is finish");
            return;
        }
        if (serviceBound) {
            Logger.warn(TAG, "bindMusicService service is connected");
            return;
        }

        final Intent service = new Intent(getContext(), MusicService.class);
        serviceConnection = new MusicServiceConnection();
        serviceBound = getActivity().bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Static, so it holds no reference to the container. On connect it passes the binder to the
     * MusicManager singleton, which showMusicPanel later asks whether music is playing.
     */
    private static class MusicServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MusicManager.getInstance().setMusicService(((MusicService.MusicBinder) service));
            Logger.info(TAG, "bindService");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    private void requestMusicList() {
        // Skips the request when a non-empty list is cached. Otherwise the music model loads the
        // list and passes the response to onBackgroundMusicLoaded.
        if (!CollectionUtils.isEmpty(musicList)) {
            Logger.warn(TAG, "no need request music list");
            return;
        }
        // 发送请求过来数据
        viewModel.loadMusicList(this::onBackgroundMusicLoaded);
    }

    /**
     * Handled on the main thread. It re-runs the visibility check without stopping music.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftEvents.EmptyGiftEvent emptyEvent) {
        toggleMusicIcon(false);
    }

    /**
     * Returns null to fit the Kotlin callback's Unit return type. A null response or page leaves
     * the cache unchanged, so requestMusicList asks again the next time the button is shown.
     */
    private Unit applyMusicResponse(BackgroundMusicResponse response) {
        if (response != null && response.getPage() != null) {
            musicList = markLocalMusic(response.getPage().getResult());
        }
        return null;
    }

    /**
     * The mic type value is unused; any change only re-checks visibility.
     */
    private void onMusicListChanged(Integer integer) {
        toggleMusicIcon(false);
    }

    /**
     * When nothing is playing, this opens MusicActivity for the current room id with a
     * slide-in-from-bottom animation. While music plays, it shows the popup instead and hands it
     * the cached list, which is still null if no load has returned a page.
     */
    private void showMusicPanel() {
        //自定义埋点
        EventReportBuilder.newInstance().sendEvent("roomPage/music");
        if (!MusicManager.getInstance().isPlaying()) {
            UmengEventReporter.reportEventLegacy(getContext(), "click_music_room");
            getActivity().startActivity(MusicActivity.createIntent(
                    getContext(), ServiceCenter.getService(ILiveModuleService.class).getRoomId()));
            getActivity().overridePendingTransition(R.anim.gj_res_anim_slide_in_bottom, 0);
        } else {
            if (musicPopup == null) {
                musicPopup = new MusicPopupWindow(getActivity());
            }
            musicPopup.setMusicList(musicList);
            musicPopup.update();
            //定位音乐按钮
            int[] location = new int[2];
            musicButton.getLocationInWindow(location);
            musicPopup.showAtLocation(musicButton, Gravity.TOP | Gravity.CENTER, 0,
                    location[1]);
        }
    }

    /**
     * The mic number test excludes exactly 10 and 14; any other value, such as 9, passes. On
     * failure, each input is logged, the music is stopped only when stopMusic is true, and the
     * button is hidden.
     */
    private void toggleMusicIcon(boolean stopMusic) {
        if (viewModel == null) {
            Logger.warn(TAG, "toggleMusicIcon mBaseViewModel=null");
            return;
        }
        if (roomViewModel.isMicOpen()//房间在直播中
                && TextUtils.equals(roomViewModel.getOwnerId(), ServiceCenter.getService(IUserModule.class).getUserId())//主持
                && ServiceCenter.getService(ILiveModuleService.class).hasPermission(Constants.Permission.ROOM_SET_BG_MUSIC)
                && roomViewModel.getMicNumber() != 10
                && roomViewModel.getMicNumber() != 14) {
            showMusicIcon();
        } else {
            Logger.infoFormat(TAG,
                    "toggleMusicIcon mRoomViewModel.isLiving=%b mRoomViewModel.isHost=%b hasPermission=%b micType=%d",
                    roomViewModel.isMicOpen(),
                    TextUtils.equals(roomViewModel.getOwnerId(), ServiceCenter.getService(IUserModule.class).getUserId()),
                    ServiceCenter.getService(ILiveModuleService.class).hasPermission(Constants.Permission.ROOM_SET_BG_MUSIC),
                    roomViewModel.getMicNumber()
            );
            if (stopMusic) {
                MusicManager.getInstance().stop();
            }
            hideMusicIcon();
        }
    }

    public void hideMusicIcon() {
        // Hiding also releases the service binding; showMusicIcon binds it again.
        musicButton.setVisibility(View.GONE);
        unbindMusicService();
    }

    private void unbindMusicService() {
        Activity activity = getActivity();
        // Unbinds only when a bind succeeded and the activity is available. Resetting both fields
        // lets a later bindMusicService bind again.
        if (serviceBound && activity != null && serviceConnection != null) {
            activity.unbindService(serviceConnection);
            Logger.info(TAG, "unbindService");
            serviceBound = false;
            serviceConnection = null;
        }
    }

    public void showMusicIcon() {
        musicButton.setVisibility(View.VISIBLE);
        bindMusicService();
        requestMusicList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void musicServiceRefresh(PubEventBusBean eventBusBean) {
        if (eventBusBean == null) {
            return;
        }
        // Only bus events whose parameter string is voice_background_music_refresh refresh the
        // popup list, and only once the popup exists.
        if (!"voice_background_music_refresh".equals(eventBusBean.getParamStr())) {
            return;
        }
        if (musicPopup != null) {
            musicPopup.refreshList();
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy, so the audio listener lives as long as
        // the container. onDestroy also hides the button, which unbinds the service.
        ServiceCenter.getService(IAudioPlayModule.class).registerAudioListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceCenter.getService(IAudioPlayModule.class).unregisterAudioListener(this);
        hideMusicIcon();
    }

    /**
     * Playing, progress and audio events are passed to AudioEventDispatch with this container as
     * the listener. The network, RTC, reset, prepared and join callbacks do nothing here.
     */
    @Override
    public void onPlayingChanged(boolean isPlaying) {
        AudioEventDispatch.dispatchPlayingChanged(this, isPlaying);
    }

    @Override
    public void onMediaPlayerPlayingProgress(long current) {
        AudioEventDispatch.dispatchPlayingProgress(this, current);
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    @Override
    public void onRtcStateChanged(int state, int error) {
    }

    @Override
    public void onAudioReset() {
    }

    @Override
    public void onPlayerStateChanged(int what, int extra) {
        // A song that played to its end (713 / 723) starts again; every other state only
        // refreshes the popup (the player reports each of its changes here).
        if (what == AudioConstants.NetworkStatusCodes.STATUS_DISCONNECTED && extra == AudioConstants.MediaPlayerState.ERROR_CODE_FINISHED) {
            MusicManager.getInstance().playPrevious();
            MusicManager.getInstance().playNextOrSelf();
        }
        // This refresh runs for every reported state, including right after the restart above.
        if (musicPopup != null) {
            musicPopup.updatePlayState();
        }
    }

    /**
     * Passed to loadMusicList as the callback. It stores the marked list through
     * applyMusicResponse.
     */
    public Unit onBackgroundMusicLoaded(BackgroundMusicResponse response) {
        return applyMusicResponse(response);
    }

    @Override
    public void onAudioPrepared() {
    }

    @Override
    public void onAudioEvent(ZegoEvent audioEvent) {
        AudioEventDispatch.dispatchAudioEvent(this, audioEvent);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

    }
}
