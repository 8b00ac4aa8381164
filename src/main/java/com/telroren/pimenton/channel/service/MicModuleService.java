package com.telroren.pimenton.channel.service;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Seat operations of the current room, through the server; the room page's seats are asked for
 * again once the server has done it.
 */
public class MicModuleService extends AbsXService implements IMicModuleService {

    @Override
    public void dropMic(String targetUid, Activity activity) {
        String roomId = ServiceCenter.getService(ILiveModuleService.class).getRoomId();
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("targetUid", targetUid);
        ApiRepository.getInstance().kickOffMic(map)
                .compose(RxUtils.defaultSchedulers())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
                            ServiceCenter.getService(ILiveModuleService.class)
                                    .getRoomViewModel((FragmentActivity) activity).requestMicList(roomId);
                        }
                    }
                });
    }
}
