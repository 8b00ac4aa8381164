/*
 * Declares both sides of the recharge record screen. The presenter starts bean-record and
 * currency-record loads, and the view receives each loaded result through the matching callback.
 * RechargePresenterImpl implements the presenter side and RechargeRecodeActivity the view side.
 */
package com.telroren.pimenton.pay.recharge;

import com.telroren.pimenton.oldlib.base.PresenterHolder;
import com.telroren.pimenton.oldlib.bean.request.CurrencyRecordBean;
import com.telroren.pimenton.oldlib.bean.request.CurrencyRecordRequest;
import com.telroren.pimenton.oldlib.bean.response.GuguBeanRecordResponse;
import com.telroren.pimenton.oldlib.common.view.base.BaseView;

import java.util.List;

public interface RechargeContract {

    interface RechargePresenter extends PresenterHolder<RechargeContract.View> {
        void loadBeanRecords();
        void loadCurrencyRecords(CurrencyRecordRequest currencyRecordRequest);
    }

    interface View extends BaseView {
        void onBeanRecordsLoaded(List<GuguBeanRecordResponse.DataBean> response);
        void onCurrencyRecordsLoaded(CurrencyRecordBean.DataBean response);
    }
}
