package com.telroren.pimenton.channel.service;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.core.base.event.ILiveUIEvent;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.api.VoiceApi;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.protocol.bean.RoomPermissionResp;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.wtp.log.Logger;

import java.util.HashSet;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the current room: the ticket it was entered with (and so its id), the user's permissions
 * in it as the server answers them, and the latest gift-record message. The room model lives with
 * the room page (one per activity).
 */
public class LiveModuleService extends AbsXService implements ILiveModuleService {

    private static final String TAG = "LiveModuleService";

    private TicketParams ticketParams;
    private final Set<String> permissions = new HashSet<>();
    private int roomRole = Constants.Role.ROOM_NORMAL;
    private int appRole;
    private VoiceRoomMsgInfoBean lastSendGiftRecordMsg;
    private boolean teenagerPopup;

    @Override
    public AbsRoomModel getRoomViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(AbsRoomModel.class);
    }

    @Override
    public String getRoomId() {
        return ticketParams == null ? null : ticketParams.getRoomId();
    }

    @Override
    public TicketParams getTicketParam() {
        return ticketParams;
    }

    @Override
    public void setTicketParam(TicketParams params) {
        ticketParams = params;
        permissions.clear();
        roomRole = Constants.Role.ROOM_NORMAL;
        lastSendGiftRecordMsg = null;
        teenagerPopup = false;
    }

    @Override
    public void updatePermission() {
        String roomId = getRoomId();
        if (roomId == null) {
            return;
        }
        VoiceApi.instance.getRoomPermission(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // An answer for a room left meanwhile is dropped.
                    if (!roomId.equals(getRoomId())) {
                        return;
                    }
                    permissions.clear();
                    if (resp.getPermissions() != null) {
                        permissions.addAll(resp.getPermissions());
                    }
                    roomRole = resp.getRoomRole();
                    appRole = resp.getAppRole();
                    EventBusUtils.post(new ILiveUIEvent.RoomRolePermissionChangeEvent());
                }, throwable -> Logger.warn(TAG, "updatePermission failed " + throwable));
    }

    @Override
    public int getAppRole() {
        return appRole;
    }

    @Override
    public Set<String> getPermissions() {
        return permissions;
    }

    @Override
    public boolean hasPermission(Constants.Permission permission) {
        return permissions.contains(permission.name);
    }

    @Override
    public int getRoomRole() {
        return roomRole;
    }

    @Override
    public boolean isNormalUser() {
        return roomRole == Constants.Role.ROOM_NORMAL;
    }

    @Override
    public int getMicTypeNumber() {
        return ServiceCenter.getService(ILiveModule.class).getMicTypeNumber();
    }

    @Override
    public boolean isLiving() {
        return ServiceCenter.getService(ILiveModule.class).isLiving();
    }

    @Override
    public boolean isUserInMic() {
        return ServiceCenter.getService(ILiveModule.class).isUserInMic();
    }

    @Override
    public boolean isHost() {
        return ServiceCenter.getService(ILiveModule.class).isHost();
    }

    @Override
    public void updateSendGiftRecordMsg(VoiceRoomMsgInfoBean msgInfoBean) {
        lastSendGiftRecordMsg = msgInfoBean;
    }

    @Override
    public VoiceRoomMsgInfoBean getLastSendGiftRecordMsg() {
        return lastSendGiftRecordMsg;
    }

    @Override
    public boolean isIsTeenagerPopup() {
        return teenagerPopup;
    }

    @Override
    public void setIsTeenagerPopup(boolean teenagerPopup) {
        this.teenagerPopup = teenagerPopup;
    }

    @Override
    public void showUserCard(Context context, String userId, String userName) {
        UserCardLoaderKt.loadUserCard((FragmentActivity) context, getRoomId(), userId);
    }
}
