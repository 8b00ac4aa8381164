/*
 * Runs the two record requests through ApiRepository and hands each result to the attached view.
 * Each load passes its stream, with a BaseObserver built on bView, to addSubscribe. onNext
 * forwards the result unchanged, while errors go only to BaseObserver's own handling, so on
 * failure the view gets no loaded callback.
 */
package com.telroren.pimenton.pay.recharge;

import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.base.BasePresenter;
import com.telroren.pimenton.oldlib.bean.request.CurrencyRecordBean;
import com.telroren.pimenton.oldlib.bean.request.CurrencyRecordRequest;
import com.telroren.pimenton.oldlib.bean.response.GuguBeanRecordResponse;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;

import java.util.List;

public class RechargePresenterImpl extends BasePresenter<RechargeContract.View> implements RechargeContract.RechargePresenter{

    public RechargePresenterImpl(RechargeContract.View view) {
        super(view);
    }

    @Override
    public void loadBeanRecords() {
        // The emitted list reaches onBeanRecordsLoaded as is, even when it is empty.
        addSubscribe(ApiRepository.getInstance().getGuguBeanRecords(),
                new BaseObserver<List<GuguBeanRecordResponse.DataBean>>(bView) {
                    @Override
                    public void onNext(List<GuguBeanRecordResponse.DataBean> response) {
                        bView.onBeanRecordsLoaded(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void loadCurrencyRecords(CurrencyRecordRequest currencyRecordRequest) {
        // The request object is passed through unchanged; it carries the page in lostId and the
        // currency type, and the activity builds a new one for each load.
        addSubscribe(ApiRepository.getInstance().getCurrencyRecord(currencyRecordRequest),
                new BaseObserver<CurrencyRecordBean.DataBean>(bView) {
                    @Override
                    public void onNext(CurrencyRecordBean.DataBean response) {
                        bView.onCurrencyRecordsLoaded(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
