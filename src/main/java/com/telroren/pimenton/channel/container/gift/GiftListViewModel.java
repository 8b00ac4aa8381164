/*
 * Two server calls for the gift panel, each run with the default schedulers and a BaseObserver
 * that forwards to a ResultCallback. loadGiftList sends the gift type and splits errors into
 * server refusals and other failures. loadGiftTabs sends nothing and reports every error alike.
 * The model keeps no state; results go only to the callback given.
 */
package com.telroren.pimenton.channel.container.gift;

import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.http.ApiException;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.httpresbean.CommonGiftTabInfo;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.pimenton.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the gift panel's tabs, and the gifts of one tab, from the server.
 */
public class GiftListViewModel extends ViewModel {

    /**
     * Asks for the gifts of giftType; a refusal from the server reaches onFailed with its code, any
     * other error onError.
     */
    public void loadGiftList(int giftType, ResultCallback<VcGiftInfoBean.GiftListBean> callback) {
        // The request carries a single entry, giftType.
        Map<String, Object> map = new HashMap<>();
        map.put("giftType", giftType);
        ApiRepository.getInstance().getVoiGiftsV1(map)
                .compose(RxUtils.defaultSchedulers())
                .subscribe(new BaseObserver<VcGiftInfoBean.GiftListBean>() {
                    @Override
                    public void onNext(VcGiftInfoBean.GiftListBean response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ApiException) {
                            // The ApiException's error type and message become onFailed's code and
                            // text.
                            callback.onFailed(((ApiException) t).getErrorType(), ((ApiException) t).getErrorMessage());
                        } else {
                            // String.valueOf turns a null message into the text "null" instead of
                            // passing null.
                            callback.onError(String.valueOf(t.getMessage()));
                        }
                    }
                });
    }

    /**
     * Asks for the panel's tabs; any error reaches onError.
     */
    public void loadGiftTabs(ResultCallback<CommonGiftTabInfo> callback) {
        ApiRepository.getInstance().getCommonGiftTab()
                .compose(RxUtils.defaultSchedulers())
                .subscribe(new BaseObserver<CommonGiftTabInfo>() {
                    @Override
                    public void onNext(CommonGiftTabInfo response) {
                        callback.onSuccess(response);
                    }

                    // Unlike loadGiftList, an ApiException is not separated here: a server refusal
                    // also reaches onError with its message.
                    @Override
                    public void onError(Throwable t) {
                        callback.onError(String.valueOf(t.getMessage()));
                    }
                });
    }
}
