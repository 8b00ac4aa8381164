/*
 * Holds one room's configuration at a time: a query forgets the previous answer, asks the server,
 * and keeps the answer only if no other room was queried since. isEnableGiftToSelf reads that
 * answer and counts a missing one as disabled.
 */
package com.telroren.pimenton.channel.core.service.impl;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.channel.core.service.api.IRoomConfigService;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.protocol.bean.RoomConfigBean;
import com.telroren.pimenton.utils.RxUtils;
import com.telroren.wtp.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the configuration the server answers for the room being entered.
 */
public class RoomConfigService extends AbsXService implements IRoomConfigService {

    private static final String TAG = "RoomConfigService";

    /**
     * The room whose answer is wanted; an answer for any other id is dropped.
     */
    private String roomId;
    private RoomConfigBean roomConfig;

    @Override
    public void queryRoomConfigByRoomId(String roomId) {
        this.roomId = roomId;
        // Cleared first so the previous room's settings never apply while this answer is pending.
        roomConfig = null;
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        ApiRepository.getInstance().getRoomConfig(map)
                .compose(RxUtils.defaultSchedulers())
                .subscribe(new BaseObserver<RoomConfigBean>() {
                    @Override
                    public void onNext(RoomConfigBean bean) {
                        // An answer for a room left meanwhile is dropped.
                        if (roomId.equals(RoomConfigService.this.roomId)) {
                            // E.g. query room A, then room B: A's answer, arriving after B's
                            // query, fails the check and is ignored, so the config holds only B's
                            // answer.
                            roomConfig = bean;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error the config stays null, so isEnableGiftToSelf answers false.
                        Logger.warn(TAG, "queryRoomConfig failed " + t);
                    }
                });
    }

    @Override
    public boolean isEnableGiftToSelf() {
        return roomConfig != null && roomConfig.isEnableGiftToSelf();
    }
}
