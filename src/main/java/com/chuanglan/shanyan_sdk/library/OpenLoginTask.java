/*
 * Drives the carrier login page for three operators and funnels every outcome to one
 * ResultListener. openLoginAuthMethod checks that init has run and that a request is allowed, then
 * hands off to LoginFlowManager. startOpenLoginAuth claims the shared SdkCore.openLoginAuthIdle
 * flag and, on the given executor, dispatches by operator name to the CUCC, CTCC or CMCC path. The
 * CMCC path calls GenAuthnHelper.loginAuth and maps its callback to reportToken or reportResult,
 * with handleToken encrypting a successful carrier token into the SDK token format. The context,
 * helper and secret from init and the listener from setListener are shared by all paths, so both
 * must be set before a login starts.
 */
package com.chuanglan.shanyan_sdk.library;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import com.chuanglan.shanyan_sdk.SdkCore;
import com.chuanglan.shanyan_sdk.utils.EncryptUtils;
import com.chuanglan.shanyan_sdk.utils.LogUtils;
import com.chuanglan.shanyan_sdk.utils.OperatorAuthUtils;
import com.chuanglan.shanyan_sdk.utils.PreferenceStore;
import com.chuanglan.shanyan_sdk.utils.StringUtils;
import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public class OpenLoginTask {

    public static boolean enabled = false;
    /**
     * volatile so the double-checked creation in getInstance publishes a fully built object.
     */
    private static volatile OpenLoginTask instance;
    private GenAuthnHelper authHelper;
    private String secret;
    /**
     * A single listener, replaced by each setListener call; while it is null, every report from
     * this class and from OneKeyLoginTask is dropped silently.
     */
    private ResultListener listener;
    private Context context;

    /**
     * Private, so getInstance is the only way to reach the shared instance.
     */
    private OpenLoginTask() {
    }

    public static OpenLoginTask getInstance() {
        if (instance == null) {
            synchronized (OpenLoginTask.class) {
                if (instance == null) {
                    instance = new OpenLoginTask();
                }
            }
        }
        return instance;
    }

    public void init(Context context, GenAuthnHelper authnHelper, String secret) {
        this.context = context;
        this.authHelper = authnHelper;
        this.secret = secret;
    }

    /**
     * Called once per dispatched login, before the operator branch runs, so onStart always
     * precedes that login's token or error.
     */
    private void prepareListener() {
        if(listener != null) {
            listener.onStart();
        }
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Results arrive through these callbacks. In the shown code, onToken is only ever sent code
     * 1000. onError carries the failure code, result code and message together with the three
     * timing values.
     */
    public interface ResultListener {
        void onStart();
        void onToken(int code, String operator, String token, String appId, long authPageLoadStartTime, long authPageLoadEndTime, long tokenVerifyTime);
        void onError(int code, String operator, String loginType, int type, String resultCode,String msg, long authPageLoadStartTime, long authPageLoadEndTime, long tokenVerifyTime);
    }

    public void reportResult(int code, String operator, String loginType, int type, String resultCode, String msg, long authPageLoadStartTime, long authPageLoadEndTime, long tokenVerifyTime) {
        if(listener != null) {
            listener.onError(code, operator, loginType, type, resultCode, msg, authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
        }
    }

    public void reportToken(int code, String operator, String token, String appId, long authPageLoadStartTime, long authPageLoadEndTime, long tokenVerifyTime) {
        if(listener != null) {
            listener.onToken(code, operator, token, appId, authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
        }
    }

    /**
     * 功能描述:唤起授权页面方法
     */
    public void startOpenLoginAuth(final ExecutorService executor, final boolean isFinish, final String operator,final long authPageLoadEndTime, final long tokenVerifyTime) {
        // getAndSet(false) lets only the caller that finds the flag true through; later calls
        // return without doing anything. Within this class, the flag goes back to true only in the
        // catch block below.
        if (SdkCore.openLoginAuthIdle.getAndSet(false)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    SdkCore.startOpenLoginAuthTime = SystemClock.uptimeMillis();
                    long authPageLoadStartTime = SystemClock.uptimeMillis();
                    try {
                        LogUtils.d("ProcessShanYanLogger", "startOpenLoginAuth isFinish", isFinish);
                        prepareListener();
                        // Anything other than "CUCC" or "CTCC" takes the CMCC path. A null
                        // operator makes the string switch throw NullPointerException, which lands
                        // in the catch and is reported as 1014.
                        switch (operator) {
                            case "CUCC":
                                loginCucc(operator, isFinish, authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
                                break;
                            case "CTCC":
                                loginCtcc(operator, isFinish, authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
                                break;
                            default:
                                loginCmcc(operator, isFinish, authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
                                break;
                        }
                    } catch (Exception e) {
                        // Reopens the gate so that a later call can start a login again after this
                        // failure.
                        SdkCore.openLoginAuthIdle.getAndSet(true);
                        e.printStackTrace();
                        LogUtils.e("ExceptionShanYanTask", "startOpenLoginAuth Exception_e=", e);
                        OpenLoginTask.getInstance().reportResult(1014, operator, com.chuanglan.shanyan_sdk.utils.StringUtils.formatResult(1014, e.getClass().getSimpleName(), "startOpenLoginAuth--Exception_e=" + e.toString()), 3, "1014", e.getClass().getSimpleName(), authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
                    }
                }
            });
        }
    }

    /**
     * 功能描述:移动授权页面方法
     */
    private void loginCmcc(final String operator, final boolean isFinish, final long authPageLoadStartTime,final long authPageLoadEndTime, final long tokenVerifyTime) {
        // Unlike the other two paths, no stored values are checked here before the helper is
        // called.
        com.chuanglan.shanyan_sdk.tool.LoginFlowManager.getInstance().onLoginStart();
        requestCmccLogin(operator, isFinish, authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
    }

    /**
     * 功能描述:联通授权页面方法
     */
    private void loginCucc(final String operator, final boolean isFinish, final long authPageLoadStartTime,final long authPageLoadEndTime, final long tokenVerifyTime) {
        // Values stored under cucc_fakeMobile and cucc_accessCode serve as appid and key for the
        // auth page.
        String appid = PreferenceStore.getString(context, "cucc_fakeMobile", "");
        String appKey = PreferenceStore.getString(context, "cucc_accessCode", "");
        // If either value is missing, the flow restarts through LoginFlowManager with type 3 and
        // "CUCC" instead of opening the page.
        if (!StringUtils.isNotEmpty(appid) || !StringUtils.isNotEmpty(appKey)) {
            com.chuanglan.shanyan_sdk.tool.LoginFlowManager.getInstance().startLoginAuth(3, "CUCC", authPageLoadEndTime, tokenVerifyTime);
        } else {
            com.chuanglan.shanyan_sdk.tool.LoginFlowManager.getInstance().onLoginStart();
            OperatorAuthUtils.openAuthPage(context,"CUCC",appKey,appid,"",isFinish,authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
        }
    }

    private void loginCtcc(final String operator, final boolean isFinish, final long authPageLoadStartTime,final long authPageLoadEndTime, final long tokenVerifyTime) {
        String appid = PreferenceStore.getString(context, "ctcc_number", "");
        String appKey = PreferenceStore.getString(context, "ctcc_accessCode", "");
        String intentData = PreferenceStore.getString(context, "ctcc_gwAuth", "");
        // All three stored values must be non-empty; otherwise the flow restarts through
        // LoginFlowManager for "CTCC".
        if (!StringUtils.isNotEmpty(appid) || !StringUtils.isNotEmpty(appKey) || !StringUtils.isNotEmpty(intentData)) {
            com.chuanglan.shanyan_sdk.tool.LoginFlowManager.getInstance().startLoginAuth(3, "CTCC", authPageLoadEndTime, tokenVerifyTime);
        } else {
            com.chuanglan.shanyan_sdk.tool.LoginFlowManager.getInstance().onLoginStart();
            OperatorAuthUtils.openAuthPage(context, "CTCC", appKey, appid, intentData, isFinish, authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
        }
    }

    public void openLoginAuthMethod() {
        if (context != null) {
            // Both times are captured once at entry and passed down the whole chain, uptime as
            // authPageLoadEndTime and wall-clock time as tokenVerifyTime.
            long authPageLoadEndTime = SystemClock.uptimeMillis();
            long tokenVerifyTime = System.currentTimeMillis();
            try {
                LogUtils.d("ProcessShanYanLogger", "openLoginAuthMethod start ");
                // The idle flag is only read here, not claimed. A refused request, or a flag that
                // is already false, is reported as 1031 with the message that page requests are
                // too frequent.
                if (com.chuanglan.shanyan_sdk.utils.RequestLimiter.canRequest(context) && SdkCore.openLoginAuthIdle.get()) {
                    SdkCore.openLoginAuthUptime = SystemClock.uptimeMillis();
                    SdkCore.openLoginAuthTime = System.currentTimeMillis();
                    com.chuanglan.shanyan_sdk.tool.LoginFlowManager.getInstance().startLoginAuth(3, null, authPageLoadEndTime, tokenVerifyTime);
                    // openLoginAuthFlag is cleared only after startLoginAuth returns without
                    // throwing.
                    SdkCore.openLoginAuthFlag = false;
                } else {
                    OpenLoginTask.getInstance().reportResult(1031, DeviceInfoCache.getInstance().getOperator(context), StringUtils.formatResult(1031, "拉起授权页请求频繁", "拉起授权页请求频繁"), 3, "1031", "拉起授权页请求频繁", SystemClock.uptimeMillis(), authPageLoadEndTime, tokenVerifyTime);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("ExceptionShanYanTask", "openLoginAuthMethod Exception_e=", e);
                OpenLoginTask.getInstance().reportResult(1014, DeviceInfoCache.getInstance().getOperator(context), StringUtils.formatResult(1014, e.getClass().getSimpleName(), "openLoginAuthMethod--Exception_e=" + e.toString()), 3, "1014", e.getClass().getSimpleName(), SystemClock.uptimeMillis(), authPageLoadEndTime, tokenVerifyTime);
            }
        } else {
            // Without init there is no context, so the failure goes straight to
            // LoginFlowManager.reportFailure as 1014 with the not-initialized message, under the
            // operator name Unknown_Operator.
            com.chuanglan.shanyan_sdk.tool.LoginFlowManager.getInstance().reportFailure(1014, "Unknown_Operator", 3, "1", "0", StringUtils.formatResult(1014, "未初始化", "未初始化"), System.currentTimeMillis() + "", 0, 0, "1014", "未初始化", true, true);
        }

    }

    private void requestCmccLogin(final String operator, final boolean isFinish, final long authPageLoadStartTime, final long authPageLoadEndTime, final long tokenVerifyTime) {
        // The timeout is stored in seconds with a default of 4, so the helper gets 4000 ms unless
        // the preference says otherwise.
        int time = PreferenceStore.getInt(context, "openLoginAuthTimeOut", 4);
        authHelper.setOverTime(time * 1000);
        String appid = PreferenceStore.getString(context, "cmccAppid", new String());
        String appKey = PreferenceStore.getString(context, "cmccAppkey", new String());
        // Runs when the helper completes. Every outcome below is reported through this singleton,
        // except result code 200020, which is ignored.
        authHelper.loginAuth(appid, appKey, new GenTokenListener() {
            @Override
            public void onGetTokenComplete(int requestCode, JSONObject data) {
                try {
                    if (data != null) {
                        if (data.has("resultCode")) {
                            int resultCode = data.optInt("resultCode");
                            // Only resultCode 103000 together with a token field counts as
                            // success. An empty token under that code is reported as 1003 and
                            // returns without quitting the auth activity.
                            if (data.has("token") && resultCode == 103000) {
                                String token = data.optString("token");
                                if (StringUtils.isNotEmpty(token)) {

                                    // cmccSwitch defaults to 1, which selects operator type "1"
                                    // for the token prefix; any other stored value selects "5".
                                    if (1 == PreferenceStore.getInt(context, "cmccSwitch", 1)) {
                                        handleToken(operator, "1", token, isFinish, authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
                                    } else {
                                        handleToken(operator, "5", token, isFinish, authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
                                    }

                                } else {
                                    OpenLoginTask.getInstance().reportResult(1003, operator, com.chuanglan.shanyan_sdk.utils.StringUtils.formatResult(resultCode, com.chuanglan.shanyan_sdk.utils.OperatorAuthUtils.getResultDesc(data), "loginAuth()" + data.toString()), 4, resultCode + "", com.chuanglan.shanyan_sdk.utils.OperatorAuthUtils.getResultDesc(data), authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
                                }
                                return;
                            }
                            // The five listed codes are reported as 1007 and all other codes as
                            // 1003; in both cases the helper's auth activity is quit when isFinish
                            // is set.
                            switch (resultCode) {
                                case 102101:
                                case 102102:
                                case 102103:
                                case 200025:
                                case 102507:
                                    OpenLoginTask.getInstance().reportResult(1007, operator, com.chuanglan.shanyan_sdk.utils.StringUtils.formatResult(resultCode, com.chuanglan.shanyan_sdk.utils.OperatorAuthUtils.getResultDesc(data), "loginAuth()" + data.toString()), 4, resultCode + "", com.chuanglan.shanyan_sdk.utils.OperatorAuthUtils.getResultDesc(data), authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
                                    if (isFinish) {
                                        if (authHelper != null) {
                                            authHelper.quitAuthActivity();
                                        }
                                    }
                                    break;
                                // Produces no report and leaves the page open.
                                case 200020:
                                    //不做处理
                                    break;
                                default:
                                    OpenLoginTask.getInstance().reportResult(1003, operator, com.chuanglan.shanyan_sdk.utils.StringUtils.formatResult(resultCode, OperatorAuthUtils.getResultDesc(data), "loginAuth()" + data.toString()), 4, resultCode + "", OperatorAuthUtils.getResultDesc(data), authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
                                    if (isFinish) {
                                        if (authHelper != null) {
                                            authHelper.quitAuthActivity();
                                        }
                                    }
                                    break;
                            }
                        } else {
                            // Data without a resultCode is reported as 1003, using 1003 as the
                            // result code too.
                            OpenLoginTask.getInstance().reportResult(1003, operator, com.chuanglan.shanyan_sdk.utils.StringUtils.formatResult(1003, OperatorAuthUtils.getResultDesc(data), "loginAuth()" + data.toString()), 4, 1003 + "", OperatorAuthUtils.getResultDesc(data), authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
                            if (isFinish) {
                                if (authHelper != null) {
                                    authHelper.quitAuthActivity();
                                }
                            }
                        }
                    } else {
                        // A null callback result is reported as 1003 with the fixed message that
                        // the SDK failed to get a token.
                        OpenLoginTask.getInstance().reportResult(1003, operator, com.chuanglan.shanyan_sdk.utils.StringUtils.formatResult(1003, "SDK获取token失败", "SDK获取token失败"), 4, 1003 + "", "SDK获取token失败", authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
                        if (isFinish) {
                            if (authHelper != null) {
                                authHelper.quitAuthActivity();
                            }
                        }
                    }
                }  catch (Exception e) {
                    // Errors inside the callback are reported with type 4 like the other callback
                    // failures, and the page is quit when isFinish is set.
                    e.printStackTrace();
                    LogUtils.e("ExceptionShanYanTask", "mCMCCLoginMethod--Exception_e=" + e.toString());
                    OpenLoginTask.getInstance().reportResult(1014, operator, com.chuanglan.shanyan_sdk.utils.StringUtils.formatResult(1014, e.getClass().getSimpleName(), "mCMCCLoginMethod--Exception_e=" + e.toString()), 4, "1014", e.getClass().getSimpleName(), authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
                    if (isFinish) {
                        if (authHelper != null) {
                            authHelper.quitAuthActivity();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the same token format as OneKeyLoginTask, but the payload has no au or nlt field. The
     * success is reported before the auth activity is quit, so the listener receives the token
     * while the page is still open.
     */
    private void handleToken(String operator, String operatorType, String token, boolean isFinish, long authPageLoadStartTime, long authPageLoadEndTime, long tokenVerifyTime) {
        try {
            String appId = PreferenceStore.getString(context, "appId", "");
            String accountFlag = PreferenceStore.getString(context, "accountFlag", "");
            JSONObject json = new JSONObject();
            json.put("ap", appId);
            json.put("tk", token);
            json.put("dd", PreferenceStore.getString(context, "DID", ""));
            json.put("ud", PreferenceStore.getString(context, "uuid", ""));
            json.put("vs", "2.3.4.3");
            json.put("tp", "0");
            // The first 16 characters are the key and the rest the IV; a shorter derived string
            // throws and falls into the 1014 report with type 3.
            String keyStr = EncryptUtils.deriveKey(secret);
            String key = keyStr.substring(0, 16);
            String iv = keyStr.substring(16);
            byte[] sign = EncryptUtils.encrypt(json.toString().getBytes("utf-8"), key, iv);
            String encrypText = Base64.encodeToString(sign, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject resultJson = new JSONObject();
            // With accountFlag "1" and operator type "1", the token reads A1, the appId, a dash
            // and the cipher text; without the flag it is A1, a dash and the cipher text.
            if (com.chuanglan.shanyan_sdk.utils.StringUtils.isNotEmpty(accountFlag) && "1".equals(accountFlag)) {
                resultJson.put("token", "A" + operatorType + appId + "-" + encrypText);
            } else {
                resultJson.put("token", "A" + operatorType + "-" + encrypText);
            }
            // timeend is reset to 0 before the success report is sent.
            PreferenceStore.putLong(context, "timeend", 0L);
            reportToken(1000, operator, resultJson.toString(), token, authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
            if (isFinish) {
                if (authHelper != null) {
                    authHelper.quitAuthActivity();
                }
            }
        } catch (Exception e) {
            // Failures here use type 3, unlike the type 4 reports from the helper callback, and
            // still quit the page when isFinish is set.
            LogUtils.e("ExceptionShanYanTask", "getMobileNum Exception_e=", e);
            OpenLoginTask.getInstance().reportResult(1014, operator, com.chuanglan.shanyan_sdk.utils.StringUtils.formatResult(1014, e.getClass().getSimpleName(), "getMobileNum--Exception_e=" + e.toString()), 3, "1014", e.getClass().getSimpleName(), authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
            if (isFinish) {
                if (authHelper != null) {
                    authHelper.quitAuthActivity();
                }
            }
        }
    }
}
