/*
 * Wallet contract for other modules: balances read directly or watched through subjects, price
 * cards and the recharge activity queried, and the recharge dialog and two payment channels
 * started.
 */
package com.telroren.pimenton.pay.api;

import android.app.Dialog;
import android.content.Context;

import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse;
import com.telroren.pimenton.oldbean.httpresbean.RechargeActResponse;
import com.telroren.pimenton.utils.ResultCallback;

import java.util.List;
import java.util.Map;

import io.reactivex.subjects.BehaviorSubject;

/**
 * 钱包服务：余额（百分之一为单位）、充值价格表、充值活动，以及充值弹窗和第三方支付的入口
 */
public interface IPayModule {

    double getGuGuBalance();

    /**
     * 余额活动链接；尚未查询过时返回 "" 并开始查询
     */
    String getBalanceUrl();

    double getRevenueBalance();

    /**
     * A BehaviorSubject gives each new subscriber the latest balance at once, then every later
     * change.
     */
    BehaviorSubject<Double> getGuGuBalanceSubject();

    BehaviorSubject<Double> getRevenueBalanceSubject();

    void queryGuGuPrice();

    /**
     * Overload of the query above that hands the response to the callback.
     */
    void queryGuGuPrice(ResultCallback<GuGuBalanceResponse> callback);

    void querySugaryPriceList(ResultCallback<List<GuGuPriceCardResponse>> callback);

    List<GuGuPriceCardResponse> getGuGuPriceList();

    RechargeActResponse getRechargeActResponse();

    void updateGuGuBalance(double balance);

    /**
     * @return 显示的弹窗，context 所在页面已销毁时为 null
     */
    Dialog showRechargeDialog(Context context);

    void reset();

    void wxPay(Map<String, Object> data);

    void zfbPay(Map<String, Object> data);
}
