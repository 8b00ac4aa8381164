package com.telroren.pimenton.channel.core.service.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.utils.ResultCallback;

/**
 * Entering and leaving a room: the room's data, its IM group and the room page.
 */
public interface IChannelJoinService {

    /**
     * Enters the room of the ticket from its page: asks the server for the room and joins the
     * room's IM group; the answer lands in the page's room model.
     */
    void enterChannel(FragmentActivity activity, TicketParams params);

    /**
     * Leaves the current room: the IM group and the server are told, and the room page closes.
     */
    void leaveChannel(Context context, AbsRoomModel roomModel);

    /**
     * Leaves the current room from outside its page (the room's floating window): as leaveChannel,
     * with the server's answer told to callback. isHost: the user leaving is the room's host.
     */
    void leaveFromOut(boolean isHost, ResultCallback<String> callback);
}
