/*
 * Preloads the enter-room response: run() sends the request built from params, and a caller later
 * collects the result through fetchRoom. fetchRoom hands out a stored response at once. While
 * requesting is true, it parks the caller in callback behind a 20 second timeout; otherwise it
 * fails. reset() clears the wait state after every observer result and every timeout, but it keeps
 * response.
 */
package com.telroren.pimenton.channel.core.liveroom.preload;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.service.api.IRoomConfigService;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldlib.Utils.StringHelper;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.utils.config.ActivityUrls;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.RxUtils;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.wtp.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class EnterRoomPreloadTask implements Runnable {

    private static final String TAG = "PreloadTask";
    private BaseObserver<EnterVoiceRoomResponse> subscription;
    private EnterVoiceRoomResponse response;
    /**
     * True from sending until reset(); fetchRoom uses it to decide whether to wait or fail.
     */
    private boolean requesting;
    /**
     * Caller parked by fetchRoom; the observer or the timeout answers it once, then reset() clears
     * it.
     */
    private ResultCallback<EnterVoiceRoomResponse> callback;

    public void setParams(TicketParams params) {
        this.params = params;
    }

    private TicketParams params;

    public EnterRoomPreloadTask(TicketParams params) {
        this.params = params;
    }

    /**
     * Reports "preload Delay" and resets the wait, but does not dispose the observer, so a late
     * response is still stored for the next fetchRoom.
     */
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                callback.onError("preload Delay");
            }
            reset();
        }
    };

    private void scheduleTimeout() {
        // Removing first keeps only one pending timeout, so each new wait restarts the full 20000
        // ms window.
        BaseApp.removeTask(timeoutRunnable);
        BaseApp.postDelayedTask(timeoutRunnable, 20 * 1000);
    }

    private void subscribe() {
        cancelSubscription();

        subscription = new BaseObserver<EnterVoiceRoomResponse>() {
            @Override
            public void onNext(EnterVoiceRoomResponse enterVoiceRoomResponse) {
                // Stores the result whether or not a caller is waiting, so a later fetchRoom can
                // still return it.
                if (response != enterVoiceRoomResponse) {
                    response = enterVoiceRoomResponse;
                }

                if (response != null) {
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                } else {
                    if (callback != null) {
                        callback.onError("onFail");
                    }
                }
                reset();
            }

            // With no caller waiting, a failure only clears requesting, so a later fetchRoom fails
            // unless an earlier response is still held.
            @Override
            public void onError(Throwable t) {
                if (callback != null) {
                    callback.onError("onFail");
                }
                reset();
            }

            @Override
            public void onComplete() {

            }
        };
    }


    private void requestRoom(String vcRoomId, Boolean isFromFloat, int enterTypeTag, String psw,
                             String fromId, String fromType, String userAndDate, String lastUserId) {
        Logger.info(TAG, "requestRoom roomId = %s isFromFloat = %s", vcRoomId, isFromFloat);

        doEnterRoomRequest(vcRoomId, isFromFloat, enterTypeTag, psw, fromId, fromType, userAndDate, lastUserId);

    }

    /**
     * isFromFloat is unboxed and must not be null; it chooses both the request body and the
     * endpoint.
     */
    private void doEnterRoomRequest(String vcRoomId, Boolean isFromFloat, int enterTypeTag, String psw, String fromId, String fromType, String userAndDate, String lastUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", vcRoomId);

        // A non-float entry adds the app credentials and each optional field that is set.
        // enterTypeTag 0 and invalid strings are skipped, and lastUserId is sent under
        // enterTypeId. A float entry sends roomId only.
        if (!isFromFloat) {
            map.put("appId", ActivityUrls.agoraAppId);
            map.put("appCertificate", ActivityUrls.agoraSecret);
            if (enterTypeTag != 0) {
                map.put("enterType", enterTypeTag);
            }
            if (StringHelper.isValidString(psw)) {
                map.put("password", psw);
            }
            if (StringHelper.isValidString(fromId)) {
                map.put("fromId", fromId);
            }
            if (StringHelper.isValidString(fromType)) {
                map.put("fromType", fromType);
            }
            if (StringHelper.isValidString(userAndDate)) {
                map.put("userAndDate", userAndDate);
            }
            if (StringHelper.isValidString(lastUserId)) {
                map.put("enterTypeId", lastUserId);
            }
            map.put("enforce", false);
        }

        // Queries config for the same room through the service registry; nothing here reads its
        // result.
        ServiceCenter.getService(IRoomConfigService.class).queryRoomConfigByRoomId(vcRoomId);

        // Set before subscribing, so a fetchRoom made during the call waits instead of failing.
        requesting = true;

        // The call runs on the io scheduler and delivers both results and disposal on the Android
        // main thread.
        subscribe();
        (isFromFloat ?
                ApiRepository.getInstance().enterVoiceRoomByRoomId(map) :
                ApiRepository.getInstance().enterVoiceRoom(map))
                .compose(RxUtils.applySchedulers(io.reactivex.schedulers.Schedulers.io()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .unsubscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscription);
    }

    private void reset() {
        callback = null;

        requesting = false;
        BaseApp.removeTask(timeoutRunnable);
    }

    public void cancelSubscription() {

        if (subscription != null)
            subscription.dispose();
        this.subscription = null;
    }


    /**
     * 获取房间信息
     *
     * @param callback 房间信息回调
     */
    public void fetchRoom(ResultCallback<EnterVoiceRoomResponse> callback) {
        //已请求到房间信息
        if (response != null) {
            // A stored response goes out once; the next fetchRoom waits only if a newer request is
            // running.
            callback.onSuccess(response);
            response = null;

            //请求尚未完成
            if (requesting) {
                // A newer run() is in flight here, so this caller also receives that request's
                // result or the timeout error.
                this.callback = callback;
                scheduleTimeout();
            }
            return;
        }
        //正在请求房间信息
        if (requesting) {
            this.callback = callback;
            scheduleTimeout();
            return;
        }
        //未请求房间信息
        callback.onError("onFail");
        // No response and no request: fail at once; reset() also removes any pending timeout.
        reset();
    }


    @Override
    public void run() {
        requestRoom(params.getRoomId(), params.isIsFromFloat(), params.getEnterTypeTag(),
                params.getPsw(), params.getFromId(), params.getFromType(), params.getUserAndDate(),
                params.getLastUserId());
    }
}
