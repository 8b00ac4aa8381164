/*
 * Preloads a room's mic list: run() sends the request, the observer keeps the list, and
 * fetchMicList hands it to a caller or lets the caller wait for the request in flight. reset()
 * clears both the wait state and the stored list, so each list reaches at most one caller.
 */
package com.telroren.pimenton.channel.core.liveroom.preload;

import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.RxUtils;
import com.telroren.pimenton.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MicListPreloadTask implements Runnable {

    private BaseObserver<ArrayList<VoiceRoomMcInfoBean>> micListSubscription;
    private TicketParams ticketParams;
    private List<VoiceRoomMcInfoBean> micList;
    /**
     * Stays true when only the timeout fires, so a later fetchMicList can still wait for the same
     * request.
     */
    private boolean loading;
    private ResultCallback<List<VoiceRoomMcInfoBean>> callback;

    public MicListPreloadTask(TicketParams ticketParams) {
        this.ticketParams = ticketParams;
    }

    /**
     * Fires only if a caller waited on an in-flight request; reports failure and clears the
     * callback but leaves the request running.
     */
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                ResultCallback<List<VoiceRoomMcInfoBean>> waiting = callback;
                callback = null;
                waiting.onError("preload Delay");
            }
        }
    };

    private void scheduleTimeout() {
        BaseApp.removeTask(timeoutRunnable);
        // Only one timeout is pending at a time; each new wait restarts a 2000 ms window.
        BaseApp.postDelayedTask(timeoutRunnable, 2000);
    }

    private void subscribe() {
        cancelSubscription();
        micListSubscription = new BaseObserver<ArrayList<VoiceRoomMcInfoBean>>() {
            @Override
            public void onNext(ArrayList<VoiceRoomMcInfoBean> voiceRoomMcInfoBeans) {
                if (micList != voiceRoomMcInfoBeans) {
                    micList = voiceRoomMcInfoBeans;
                }

                if (MicListPreloadTask.this.micList != null) {
                    if (callback != null)
                        callback.onSuccess(MicListPreloadTask.this.micList);
                } else {
                    if (callback != null)
                        callback.onError("fail");
                }
                // With a caller, reset() also drops the delivered list; without one, the list is
                // kept and only loading ends.
                if (callback != null) reset(); else loading = false;
            }

            @Override
            public void onComplete() {
                // If loading is still true, completion came without a list, so a waiting caller
                // gets an error.
                if (!loading)
                    return;
                if (callback != null)
                    callback.onError("onFail");
                reset();
            }

        };
    }

    private void requestMicList(String vcRoomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", vcRoomId);

        // Set before subscribing, so callers arriving during the request wait rather than fail.
        loading = true;

        subscribe();
        // Runs on the io scheduler; results and disposal arrive on the Android main thread.
        ApiRepository.getInstance().getMcInfos(map)
                .compose(RxUtils.applySchedulers(io.reactivex.schedulers.Schedulers.io()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .unsubscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(micListSubscription);
    }

    private void reset() {
        callback = null;

        loading = false;
        micList = null;
        BaseApp.removeTask(timeoutRunnable);
    }

    /**
     * Leaves loading and any parked callback as they are, so a waiting caller is then answered by
     * the timeout.
     */
    public void cancelSubscription() {
        if (micListSubscription != null)
            micListSubscription.dispose();
        this.micListSubscription = null;
    }

    public void fetchMicList(ResultCallback<List<VoiceRoomMcInfoBean>> callback) {
        //已请求到列表
        if (micList != null) {
            // The stored list goes out once; reset() then drops it and cancels any timeout.
            callback.onSuccess(micList);
            reset();
            return;
        }
        //正在加载列表
        if (loading) {
            this.callback = callback;
            scheduleTimeout();
            return;
        }
        //未请求列表
        callback.onError("onFail");
        // No list and nothing loading: fail at once.
        reset();

    }

    @Override
    public void run() {
        requestMicList(ticketParams.getRoomId());
    }
}
