/*
 * Entering runs in steps: the ticket is stored in ILiveModuleService, the page's room model gets
 * the room id, the room and seat preloads run, and once the room answer arrives its data fills the
 * model, the seat list follows and the IM group is joined. Leaving, from the page or from outside,
 * goes through one path that quits the group, tells the server, clears the ticket and finishes the
 * page kept from enterChannel. That page reference is the only state shared between entering and
 * leaving.
 */
package com.telroren.pimenton.channel.core.service.impl;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.liveroom.preload.EnterRoomPreloadTask;
import com.telroren.pimenton.channel.core.liveroom.preload.MicListPreloadTask;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveChatService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.pimenton.utils.RxUtils;
import com.telroren.wtp.log.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Enters a room from its page (the server's room data into the page's room model, the room's IM
 * group joined) and leaves it (group quit, server told, page closed).
 */
public class ChannelJoinService extends AbsXService implements IChannelJoinService {

    private static final String TAG = "ChannelJoinService";

    /**
     * Held weakly so a page that is already gone is not kept alive; leave then finds null and
     * closes nothing. Each enterChannel replaces it, so only the latest room page is finished.
     */
    private WeakReference<Activity> roomPage;

    @Override
    public void enterChannel(FragmentActivity activity, TicketParams params) {
        Logger.info(TAG, "enterChannel " + params.getRoomId());
        roomPage = new WeakReference<>(activity);
        // Stored first; leave sets it back to null.
        ServiceCenter.getService(ILiveModuleService.class).setTicketParam(params);
        AbsRoomModel roomModel = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(activity);
        roomModel.setRoomId(params.getRoomId());
        EnterRoomPreloadTask task = new EnterRoomPreloadTask(params);
        // The seats are asked for together with the room.
        MicListPreloadTask micTask = new MicListPreloadTask(params);
        // Both tasks are run before any answer is asked for, the seat task first; the seats are
        // read only after the room answer, through fetchMicList.
        micTask.run();
        task.run();
        // On success the order is: teen-mode flag, enter data into the model, room detail request,
        // seats, then the IM group, so the group is joined only for a room the server let the user
        // into.
        task.fetchRoom(new ResultCallback<EnterVoiceRoomResponse>() {
            @Override
            public void onSuccess(EnterVoiceRoomResponse response) {
                ServiceCenter.getService(ILiveModuleService.class).setIsTeenagerPopup(response.isIsTeenagerPopup());
                roomModel.setEnterRoomData(response);
                roomModel.requestRoomDetail(params.getRoomId());
                micTask.fetchMicList(new ResultCallback<List<VoiceRoomMcInfoBean>>() {
                    @Override
                    public void onSuccess(List<VoiceRoomMcInfoBean> mics) {
                        // A seat list the preload already has goes straight into the model's
                        // LiveData; setValue means this callback must arrive on the main thread.
                        roomModel.getMicListLiveData().setValue(mics);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Not preloaded (or not in time): the seats are asked for again.
                        roomModel.requestMicList(params.getRoomId());
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // onFailed and onError share one fallback, so any failure of the preload
                        // ends in a fresh requestMicList.
                        onError(msg);
                    }
                });
                ServiceCenter.getService(ILiveChatService.class).joinGroup(params.getRoomId());
            }

            @Override
            public void onError(String errorMsg) {
                // On failure no seats are set and no group is joined; the status LiveData tells
                // the page that entering failed.
                Logger.warn(TAG, "enterChannel failed " + errorMsg);
                roomModel.getRoomStatusLiveData().setValue(AbsRoomModel.ROOM_STATUS_FAILED);
            }

            @Override
            public void onFailed(int code, String msg) {
                onError(msg);
            }
        });
    }

    @Override
    public void leaveChannel(Context context, AbsRoomModel roomModel) {
        // Leaves without a callback, so the server's answer is not passed on.
        leave(null);
    }

    @Override
    public void leaveFromOut(boolean isHost, ResultCallback<String> callback) {
        Logger.info(TAG, "leaveFromOut isHost=" + isHost);
        leave(callback);
    }

    private void leave(ResultCallback<String> callback) {
        // The room id comes from ILiveModuleService rather than from the page, so leaving from the
        // floating window works the same way.
        String roomId = ServiceCenter.getService(ILiveModuleService.class).getRoomId();
        Logger.info(TAG, "leaveChannel " + roomId);
        // With no room id nothing is quit or sent and the callback is never called; the ticket is
        // still cleared and the page still closed.
        if (roomId != null) {
            // The group is quit before the server answers, so room messages stop at once whatever
            // the server says.
            ServiceCenter.getService(ILiveChatService.class).quitGroup(roomId);
            Map<String, Object> map = new HashMap<>();
            map.put("roomId", roomId);
            // The request is asynchronous; the ticket and page below are cleared without waiting
            // for it.
            ApiRepository.getInstance().leaveRoom(map)
                    .compose(RxUtils.defaultSchedulers())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onNext(String s) {
                            if (callback != null) {
                                callback.onSuccess(s);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // super keeps BaseObserver's own error handling; the callback then
                            // gets only the throwable's message, which can be null.
                            super.onError(t);
                            if (callback != null) {
                                callback.onError(t.getMessage());
                            }
                        }
                    });
        }
        ServiceCenter.getService(ILiveModuleService.class).setTicketParam(null);
        // The reference is read and dropped before finishing, so a second leave finds no page; a
        // page already finishing is not finished again.
        Activity page = roomPage == null ? null : roomPage.get();
        roomPage = null;
        if (page != null && !page.isFinishing()) {
            page.finish();
        }
    }
}
