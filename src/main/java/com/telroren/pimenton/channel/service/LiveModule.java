package com.telroren.pimenton.channel.service;

import android.app.Activity;
import android.os.Parcelable;

import com.blankj.utilcode.util.ActivityUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.liveroom.RoomFloatWindowHelper;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;

/**
 * The room as other modules see it: answered from the current room (ILiveModuleService) and the
 * room model of its open page.
 */
public class LiveModule extends AbsXService implements ILiveModule {

    /**
     * The open page of the current room, null when none is open.
     */
    private ChannelPage roomPage() {
        if (getRoomId() == null) {
            return null;
        }
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity instanceof ChannelPage && !activity.isFinishing()) {
                return (ChannelPage) activity;
            }
        }
        return null;
    }

    private AbsRoomModel roomModel() {
        ChannelPage page = roomPage();
        return page == null ? null : ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
    }

    @Override
    public boolean isUserInMic() {
        AbsRoomModel room = roomModel();
        return room != null && room.isSelfOnMic();
    }

    @Override
    public boolean isHost() {
        AbsRoomModel room = roomModel();
        return room != null && room.isRoomOwner();
    }

    @Override
    public boolean isInLiveRoom() {
        return roomPage() != null;
    }

    @Override
    public int disableAudio() {
        return ServiceCenter.getService(IAudioPlayModule.class).disableAudio();
    }

    @Override
    public boolean isRoomManager() {
        int role = ServiceCenter.getService(ILiveModuleService.class).getRoomRole();
        return role == Constants.Role.ROLE_MA || role == Constants.Role.ROLE_ROOM_MANGER;
    }

    @Override
    public int enableAudio() {
        return ServiceCenter.getService(IAudioPlayModule.class).enableAudio();
    }

    @Override
    public String getRoomNumber() {
        AbsRoomModel room = roomModel();
        return room == null || room.getRoomInfo() == null ? null : room.getRoomInfo().getRoomNumber();
    }

    @Override
    public String getRoomId() {
        return ServiceCenter.getService(ILiveModuleService.class).getRoomId();
    }

    @Override
    public int getMicTypeNumber() {
        AbsRoomModel room = roomModel();
        return room == null ? 0 : room.getMicNumber();
    }

    @Override
    public boolean isCurrentInChannelPageActivity() {
        return isCurrentInChannelPageActivity(ActivityUtils.getTopActivity());
    }

    @Override
    public boolean isCurrentInChannelPageActivity(Activity activity) {
        return activity instanceof ChannelPage;
    }

    /**
     * The room data carries no link of the room, so there is none to give.
     */
    @Override
    public String getRoomUrl() {
        return null;
    }

    @Override
    public void initService() {
    }

    @Override
    public void preloadRoomInfo(Parcelable channelIntros) {
    }

    /**
     * Whether the user is in a room's session: a room page is open for the current room.
     */
    @Override
    public boolean justInSession() {
        return isInLiveRoom();
    }

    @Override
    public void leaveChannelFromOut() {
        ChannelPage page = roomPage();
        if (page != null) {
            ServiceCenter.getService(IChannelJoinService.class).leaveChannel(page, roomModel());
        }
    }

    /**
     * No secondary live service is started.
     */
    @Override
    public void startSecondaryLiveService() {
    }

    /**
     * Shows the floating window of the room the user is in (its cover in the bubble), e.g. while
     * the room page is minimised behind other pages; false when the user is in no room.
     */
    @Override
    public boolean initRoomFloatWindow() {
        AbsRoomModel room = roomModel();
        if (room == null) {
            return false;
        }
        RoomFloatWindowHelper.showRoomFloatWindow(getRoomId(), room.getRoomInfo() == null ? null : room.getRoomInfo().getRoomCover());
        return RoomFloatWindowHelper.isFloatWindowShowing();
    }

    @Override
    public void destroyFloatWindow() {
        RoomFloatWindowHelper.destroyFloatWindows();
    }

    @Override
    public boolean isLiveFloatShowing() {
        return RoomFloatWindowHelper.isFloatWindowShowing();
    }

    @Override
    public boolean isLiving() {
        AbsRoomModel room = roomModel();
        return room != null && room.isMicOpen();
    }
}
