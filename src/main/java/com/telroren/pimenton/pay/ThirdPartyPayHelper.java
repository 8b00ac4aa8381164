/*
 * Static helpers that start a payment through the WeChat or Alipay SDK, or open a WeChat mini
 * program for payment. An Alipay payment first checks that the app is installed. PayTask.payV2
 * then runs on a ThreadHelper thread, and its result map returns through alipayHandler, which
 * posts a sticky "zfbPaySuccess" event when the status matches. A WeChat payment checks for the
 * app, registers the app id and sends a PayReq filled from the server's response fields. The
 * mini-program path adds user details to the given map, serializes it to JSON inside the page path
 * and picks the mini-program type from the environment.
 */
package com.telroren.pimenton.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.oldbean.WxPayResponse;
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.AppInfoUtils;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.config.ActivityUrls;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.utils.thread.ThreadHelper;

import java.util.HashMap;
import java.util.Map;

public class ThirdPartyPayHelper {


    /**
     * Message code that links payWithAlipay to the handler; any other code is ignored.
     */
    private static final int ALIPAY_PAY_MESSAGE = 1;

    @SuppressLint("HandlerLeak")
    private static Handler alipayHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALIPAY_PAY_MESSAGE:
                    // msg.obj is the result map that payV2 returned, so the unchecked cast matches
                    // what payWithAlipay sends.
                    LogProvider payResult = new LogProvider((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The event is sticky, so a subscriber that registers after the payment
                        // finishes still receives it; other statuses post nothing.
                        EventBusUtils.postSticky(new PubEventBusBean("zfbPaySuccess"));
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 微信支付
     */
    public static void payWithWechat(WxPayResponse.DataBean dataBean, Activity activity) {
        // The same app id from AppInfoUtils is used to create the API object and to register it.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppInfoUtils.getWxAppId());
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("未安装微信");
            return;
        }
        api.registerApp(AppInfoUtils.getWxAppId());
        PayReq request = new PayReq();
        // The signing fields are copied unchanged from the server response; only packageValue is a
        // fixed constant.
        request.appId = dataBean.getAppId();
        request.nonceStr = dataBean.getNonceStr();
        request.packageValue = "Sign=WXPay";
        request.partnerId = dataBean.getPartnerId();
        request.prepayId = dataBean.getPrepayId();
        request.timeStamp = dataBean.getTimeStamp();
        request.sign = dataBean.getSign();
        // The boolean returned by sendReq is not checked.
        api.sendReq(request);
    }

    public static void payWithMiniProgram(Map<String, Object> data) {
        launchWxMiniProgram(data);
    }


    public static void payWithAlipay(final String payInfo, final Activity activity) {
        if (isAlipayInstalled()) {
            // payV2 blocks until the payment flow ends, so it runs on a ThreadHelper thread
            // instead of the caller's.
            ThreadHelper.execute((new Runnable() {
                @Override
                public void run() {

                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(activity);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(payInfo, true);

                    // The result goes back to alipayHandler's thread as a message instead of being
                    // handled on the worker thread.
                    Message msg = new Message();
                    msg.what = ALIPAY_PAY_MESSAGE;
                    msg.obj = result;
                    alipayHandler.sendMessage(msg);
                }
            }));
        } else {
            ToastUtils.showShort("您尚未安装支付宝应用");
        }
    }

    private static void launchWxMiniProgram(Map<String, Object> data) {
        // A null map is replaced with an empty one; a non-null map is modified in place, so the
        // caller's map gains the three user entries.
        if (data == null) {
            data = new HashMap<>();
        }
        data.put("userNumber", ServiceCenter.getService(IUserModule.class).getUserNumber());
        data.put("phone", ServiceCenter.getService(IUserModule.class).getUserPhone());
        data.put("userId", ServiceCenter.getService(IUserModule.class).getUserId());
        // Example: a map with only amount=6 becomes JSON holding amount plus userNumber, phone and
        // userId, and that JSON is appended after "foo=" in the page path.
        String message = GsonUtils.toJson(data);

        IWXAPI iwxapi= WXAPIFactory.createWXAPI(AppContextHolder.instance.getContext(), AppInfoUtils.getWxAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = AppContextHolder.instance.getContext().getString(R.string.wx_min_program_id);
        req.path = "/pages/pay/pay?foo=" + message;
        // miniprogramType: 0 正式版, 1 开发版
        if (AppContextHolder.ENV.isTestEnv()) {
            // Only test builds consult the env mode: modes 0 and 1 pick type 0, any other mode
            // picks type 1, and every non-test build uses type 0.
            int env = ActivityUrls.getEnvMode();
            if (env != 0 && env != 1) {
                req.miniprogramType = 1;
            } else {
                req.miniprogramType = 0;
            }
        } else {
            req.miniprogramType = 0;
        }
        iwxapi.sendReq(req);
    }

    /**
     * 是否安装支付宝
     */
    public static boolean isAlipayInstalled() {
        // Installation is detected by whether any activity resolves a VIEW intent for this URI; a
        // null component means none does.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent =  new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(AppContextHolder.instance.getContext().getPackageManager());
        return componentName != null;
    }
}
