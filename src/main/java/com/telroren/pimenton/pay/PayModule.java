/*
 * Service that keeps the user's two balances, the recharge activity data and the price list, and
 * routes payment requests to RechargePayment. Both balances live in BehaviorSubjects seeded with
 * 0.0. A successful balance query, updateGuGuBalance and reset push new values into them, while
 * the getters read the latest value. onStart fetches the balance and the recharge activity data
 * only when a user id is present. Each network call goes through an IPayApi proxy with
 * RxUtils.applySchedulers on the io scheduler, and optional ResultCallbacks report success or
 * failure to the caller.
 */
package com.telroren.pimenton.pay;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.http.RetrofitHolder;
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse;
import com.telroren.pimenton.oldbean.httpresbean.RechargeActResponse;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.pimenton.pay.network.IPayApi;
import com.telroren.pimenton.pay.recharge.RechargeDialog;
import com.telroren.pimenton.pay.recharge.RechargePayment;
import com.telroren.pimenton.protocol.idl.GetExChangeListReq;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.AbsRxSubscriber;
import com.telroren.pimenton.utils.ResultCallback;
import com.telroren.pimenton.utils.RxUtils;
import com.telroren.wtp.anotation.NoProguard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Service
@NoProguard
public class PayModule extends AbsXService implements IPayModule {
    /**
     * Both currency codes are passed to GetExChangeListReq in querySugaryPriceList.
     */
    public static final int CURRENCY_TYPE_SUGARY = 1;
    public static final int CURRENCY_TYPE_SILVER = 2;

    /**
     * Null until the first successful balance response; a response without a URL sets it to "", so
     * null means only "not fetched yet".
     */
    private String mActUrl;
    /**
     * createDefault(0.0) gives getValue a value to unbox into double before any response arrives.
     */
    private io.reactivex.subjects.BehaviorSubject<Double> mGuGuBalanceSubject = io.reactivex.subjects.BehaviorSubject.createDefault(0.0);
    private io.reactivex.subjects.BehaviorSubject<Double> mRevenueSubject = io.reactivex.subjects.BehaviorSubject.createDefault(0.0);

    private RechargeActResponse mRechargeActResponse;

    /**
     * Starts empty and is replaced by the list reference from each successful querySugaryPriceList
     * call.
     */
    private List<GuGuPriceCardResponse> mGuGuPriceList = new ArrayList<>();

    @Override
    public double getGuGuBalance() {
        return mGuGuBalanceSubject.getValue();
    }

    @Override
    public String getBalanceUrl() {
        // Until a balance response has set the URL, this starts a fetch and returns "" at once, so
        // the caller must ask again after the response.
        if (mActUrl != null) {
            return mActUrl;
        }
        queryGuGuPrice(null);
        return "";
    }

    @Override
    public double getRevenueBalance() {
        return mRevenueSubject.getValue();
    }

    @NonNull
    @Override
    public io.reactivex.subjects.BehaviorSubject<Double> getGuGuBalanceSubject() {
        return mGuGuBalanceSubject;
    }

    @NonNull
    @Override
    public io.reactivex.subjects.BehaviorSubject<Double> getRevenueBalanceSubject() {
        return mRevenueSubject;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // TextUtils.isEmpty treats both null and "" as no user, and in that case nothing is
        // fetched at start.
        if (!TextUtils.isEmpty(ServiceCenter.getService(IUserModule.class).getUserId())) {
            queryGuGuPrice(null);
            queryRechargeActResponse();
        }
    }

    @Override
    public void queryGuGuPrice() {
        queryGuGuPrice(null);
    }

    @Override
    public void queryGuGuPrice(ResultCallback<GuGuBalanceResponse> callback) {
        RetrofitHolder.INSTANCE.getRetrofit().create(IPayApi.class)
                .getBalance()
                .compose(RxUtils.applySchedulers(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(new AbsRxSubscriber<GuGuBalanceResponse>() {
                    @Override
                    public void onNext(GuGuBalanceResponse guGuBalanceResponse) {
                        // Null is normalized to "" so getBalanceUrl returns it instead of starting
                        // another query.
                        mActUrl = guGuBalanceResponse.getActUrl();
                        if (mActUrl == null) {
                            mActUrl = "";
                        }
                        // Subscribers of either subject receive the new values, and the getters
                        // return them from now on.
                        mGuGuBalanceSubject.onNext(guGuBalanceResponse.getBalance());
                        mRevenueSubject.onNext(guGuBalanceResponse.getSilverBalance());
                        if (callback != null) { callback.onSuccess(guGuBalanceResponse);}
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The callback receives the exception's toString text rather than the
                        // throwable itself.
                        if (callback != null) { callback.onError(e.toString());}
                    }
                });
    }

    public void queryRechargeActResponse() {
        RetrofitHolder.INSTANCE.getRetrofit().create(IPayApi.class).getRechargeActUrl()
                .compose(RxUtils.applySchedulers(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(new AbsRxSubscriber<RechargeActResponse>() {
                    @Override
                    public void onNext(RechargeActResponse rechargeActResponse) {
                        // Set only on success; on error the previous value stays, which is null if
                        // no request has succeeded yet.
                        mRechargeActResponse = rechargeActResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void querySugaryPriceList(ResultCallback<List<GuGuPriceCardResponse>> callback) {
        RetrofitHolder.INSTANCE.getRetrofit().create(IPayApi.class)
                .getBeanListItem(new GetExChangeListReq(CURRENCY_TYPE_SILVER, CURRENCY_TYPE_SUGARY))
                .compose(RxUtils.applySchedulers(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(new AbsRxSubscriber<List<GuGuPriceCardResponse>>() {
                    @Override
                    public void onNext(List<GuGuPriceCardResponse> guGuPriceCardResponses) {
                        // getGuGuPriceList hands out this same list object, not a copy.
                        mGuGuPriceList = guGuPriceCardResponses;
                        if (callback != null) { callback.onSuccess(guGuPriceCardResponses);}
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error reaches the callback as the fixed text "failed", without the
                        // exception details.
                        if (callback != null) { callback.onError("failed");}
                    }
                });
    }

    @Override
    public List<GuGuPriceCardResponse> getGuGuPriceList() {
        return mGuGuPriceList;
    }

    @Override
    public RechargeActResponse getRechargeActResponse() {
        return mRechargeActResponse;
    }

    @Override
    public void updateGuGuBalance(double balance) {
        // Changes the local value and notifies subscribers without any server call; the next
        // balance query overwrites it.
        mGuGuBalanceSubject.onNext(balance);
    }

    @Override
    public Dialog showRechargeDialog(Context context) {
        // Returns null without building a dialog when ActivityUtils reports the context as
        // destroyed.
        if (ActivityUtils.isDestroyed(context)) {
            return null;
        }

        Dialog dialog = new RechargeDialog(context);
        dialog.show();
        return dialog;
    }

    @Override
    public void reset() {
        // Only the two balances go back to 0.0; mActUrl, the price list and the recharge activity
        // data keep their values.
        mGuGuBalanceSubject.onNext(0.0);
        mRevenueSubject.onNext(0.0);
    }

    @Override
    public void wxPay(Map<String, Object> data) {
        // Both payment methods pass the map unchanged to RechargePayment.
        RechargePayment.INSTANCE.payWithWechat(data);
    }

    @Override
    public void zfbPay(Map<String, Object> data) {
        RechargePayment.INSTANCE.payWithAlipay(data);
    }

}
