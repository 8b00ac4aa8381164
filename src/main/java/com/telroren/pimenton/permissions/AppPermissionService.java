/*
 * Two sources answer. One is a flag fetched once in onStart and kept in a field. The other is a
 * live lookup in the live-module service on every hasPermission call. No copy of the room
 * permissions is kept here, so the answer follows the room the user is in.
 */
package com.telroren.pimenton.permissions;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.wtp.log.Logger;

import io.reactivex.schedulers.Schedulers;

/**
 * The app permissions of the logged-in user. The rank permission is asked of the server
 * (voi2/voiRoomLeader/getListRankPermission) when the service starts. The app-wide (APP_*)
 * permissions come with the permission answer of the room the user entered
 * (voi2/voiRoomConfig/getRoomPermission, whose names, Constants.Permission, are both the APP_ and
 * the ROOM_ ones), as the live-module service holds it: no other answer carries them.
 */
@Service
public class AppPermissionService extends AbsXService implements IAppPermissionService {

    private static final String TAG = "AppPermissionService";

    /**
     * Written by the subscriber, possibly off the main thread, and read from any thread, hence
     * volatile; false until the server answers.
     */
    private volatile boolean rankPermission;

    @Override
    protected void onStart() {
        super.onStart();
        // On failure the warning is logged and the flag keeps its value.
        ApiRepository.getInstance().getRankPermission()
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> rankPermission = bean.getPermit(),
                        throwable -> Logger.warn(TAG, "getRankPermission failed " + throwable));
    }

    @Override
    public boolean getRankPermission() {
        return rankPermission;
    }

    @Override
    public boolean hasPermission(String permission) {
        // An exact string match against the permission names the live-module service holds at the
        // moment of the call.
        return ServiceCenter.getService(ILiveModuleService.class).getPermissions().contains(permission);
    }
}
