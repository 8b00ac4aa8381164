/*
 * Shared view of the current room for its parts: the room id and ticket, the page's room model,
 * the user's permissions and roles as the server last answered them, the seat state, the teen-mode
 * flag from the enter answer and the latest gift-record message. ChannelJoinService fills the
 * ticket and the teen-mode flag when entering and clears the ticket when leaving.
 */
package com.telroren.pimenton.channel.core.service.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;

/**
 * The current room as the room's parts see it: which room, the ticket it was entered with, the
 * page's room model and the user's permissions in it.
 */
public interface ILiveModuleService {

    /**
     * The room model of the given page; ChannelJoinService writes the enter answer and the seat
     * list into it.
     */
    AbsRoomModel getRoomViewModel(FragmentActivity activity);

    /**
     * Null when there is no room; leaving then skips the group quit and the server call.
     */
    String getRoomId();

    TicketParams getTicketParam();

    /**
     * Null clears it; leaving always does.
     */
    void setTicketParam(TicketParams params);

    /**
     * Asks the server for the user's permissions in the current room.
     */
    void updatePermission();

    boolean hasPermission(Constants.Permission permission);

    /**
     * The user's role in the current room (Constants.Role), as the server answered it.
     */
    int getRoomRole();

    /**
     * The user's role in the app, answered with the room permissions.
     */
    int getAppRole();

    /**
     * The names of the permissions the user holds in the current room.
     */
    java.util.Set<String> getPermissions();

    /**
     * True when the user holds no role in the current room (neither owner, host nor manager).
     */
    boolean isNormalUser();

    /**
     * The mic seats count (room template) of the current room.
     */
    int getMicTypeNumber();

    /** Whether the user sits on a seat of the current room. */
    boolean isUserInMic();

    /** Whether the user is the current room's host. */
    boolean isHost();

    /**
     * Whether the room of this page is living (its mic is open).
     */
    boolean isLiving();

    /**
     * Keeps the latest gift-record message of the room; null clears it.
     */
    void updateSendGiftRecordMsg(VoiceRoomMsgInfoBean msgInfoBean);

    /**
     * The message kept by updateSendGiftRecordMsg, or null once it was cleared.
     */
    VoiceRoomMsgInfoBean getLastSendGiftRecordMsg();

    /**
     * Whether the entered room asks to show the teen-mode reminder, as its enter answer said.
     */
    boolean isIsTeenagerPopup();

    void setIsTeenagerPopup(boolean teenagerPopup);

    /**
     * Opens the user card of userId (named userName) in the current room over the room page.
     */
    void showUserCard(Context context, String userId, String userName);
}
