/*
 * Holds one DIY theme's gift detail in detail, filled by loadDetail from the server answer;
 * observers see each new answer.
 */
package com.telroren.pimenton.channel.core.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.oldbean.gift.DiyGiftDetail;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.utils.RxUtils;

/**
 * The gifts of one DIY theme, from the server.
 */
public class DiyGiftDetailViewModel extends ViewModel {

    public final MutableLiveData<DiyGiftDetail> detail = new MutableLiveData<>();

    /**
     * Asks for the theme's gifts; an answer replaces detail, an error leaves it as it was.
     */
    public void loadDetail(String themeId) {
        // Each call starts its own request; with two themes in flight, the answer that arrives
        // last is the one left in detail.
        ApiRepository.getInstance().getDiyGiftDetail(themeId)
                .compose(RxUtils.defaultSchedulers())
                .subscribe(new BaseObserver<DiyGiftDetail>() {
                    @Override
                    public void onNext(DiyGiftDetail response) {
                        // setValue, not postValue, so onNext has to arrive on the main thread.
                        detail.setValue(response);
                    }
                });
    }
}
