/*
 * Turns a carrier process id and auth code into the SDK's encrypted login token, then hands the
 * token or an error to the OpenLoginTask listener. getOneKeyLoginStatus splits the process id and
 * passes it to requestToken. requestToken builds a JSON payload from stored preferences and
 * encrypts it with a key and IV derived from the secret given to init. The singleton's context and
 * secret are read by both methods, so init must run first. When isFinish is set, the one-key
 * activity is closed before the result is reported, on success and on failure alike.
 */
package com.chuanglan.shanyan_sdk.library;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import com.chuanglan.shanyan_sdk.utils.EncryptUtils;
import com.chuanglan.shanyan_sdk.utils.LogUtils;
import com.chuanglan.shanyan_sdk.utils.PreferenceStore;
import com.chuanglan.shanyan_sdk.utils.StringUtils;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.sdk.base.api.ToolUtils;

import org.json.JSONObject;

public class OneKeyLoginTask {

    private static volatile OneKeyLoginTask instance;

    private String secret;

    private Context context;

    /**
     * Double-checked lazy creation; the volatile field keeps other threads from seeing a
     * half-built instance.
     */
    public static OneKeyLoginTask getInstance() {
        if (instance == null) {
            synchronized (OpenLoginTask.class) {
                if (instance == null) {
                    instance = new OneKeyLoginTask();
                }
            }
        }
        return instance;
    }

    public void init(Context context, String secret) {
        this.context = context;
        this.secret = secret;
    }

    public void getOneKeyLoginStatus(String operator, String processId, String authCode, boolean isFinish, long authPageLoadEndTime, long tokenVerifyTime) {
        LogUtils.d("ProcessShanYanLogger", "_getOneKeyLoginStatus_isFinish=" + isFinish);
        // A null or empty processId makes no request and is reported as code 1014, with the
        // current uptime as the start time.
        if (StringUtils.isNotEmpty(processId)) {
            // The first character is the operator type and the rest is the carrier token, e.g.
            // "2abc" gives type "2" and token "abc".
            String operatorType = processId.substring(0, 1);
            final String token = processId.substring(1);
            ToolUtils.clearCache(context);
            requestToken(operatorType, operator, token, authCode, isFinish, authPageLoadEndTime, tokenVerifyTime);
        } else {
            OpenLoginTask.getInstance().reportResult(1014, operator, com.chuanglan.shanyan_sdk.utils.StringUtils.formatResult(1014, "accessToken为空", "getOneKeyLoginStatus--accessToken为空"), 3, "1014", "accessToken为空", SystemClock.uptimeMillis(), authPageLoadEndTime, tokenVerifyTime);
        }
    }

    // 结束当前页面方法
    private void finishActivity() {
        // The reference and its target are checked separately; if either is null, nothing is
        // finished.
        if (ShanYanOneKeyActivity.activityRef != null) {
            if (ShanYanOneKeyActivity.activityRef.get() != null) {
                ShanYanOneKeyActivity.activityRef.get().finish();
            }
        }
    }

    private void requestToken(String operatorType, String operator, String token, String authCode, boolean isFinish,long authPageLoadEndTime, long tokenVerifyTime) {
        // Taken before any work, so the reported start time covers building and encrypting the
        // payload.
        long authPageLoadStartTime = SystemClock.uptimeMillis();
        try {
            String appId = PreferenceStore.getString(context, "appId", "");
            String accountFlag = PreferenceStore.getString(context, "accountFlag", "");
            JSONObject json = new JSONObject();
            json.put("ap", appId);
            json.put("tk", token);
            json.put("au", authCode);
            json.put("dd", PreferenceStore.getString(context, "DID", ""));
            json.put("ud", PreferenceStore.getString(context, "uuid", ""));
            json.put("vs", "2.3.4.3");
            json.put("tp", "0");
            // Only operator type "2" adds the nlt field; other types send the same fields without
            // it.
            if ("2".equals(operatorType)) {
                json.put("nlt", "1");
            }
            // The derived string is split into its first 16 characters as key and the rest as IV;
            // a string shorter than 16 throws here and ends in the 1014 report below.
            String keyStr = EncryptUtils.deriveKey(secret);
            String key = keyStr.substring(0, 16);
            String iv = keyStr.substring(16);
            byte[] sign = EncryptUtils.encrypt(json.toString().getBytes("utf-8"), key, iv);
            String encrypText = Base64.encodeToString(sign, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject resultJson = new JSONObject();
            // With accountFlag "1" the appId sits between the operator type and the dash, so type
            // "2" yields A2, then the appId, a dash and the cipher text; otherwise it is A2, a
            // dash and the cipher text.
            if (StringUtils.isNotEmpty(accountFlag) && "1".equals(accountFlag)) {
                resultJson.put("token", "A" + operatorType + appId + "-" + encrypText);
            } else {
                resultJson.put("token", "A" + operatorType + "-" + encrypText);
            }
            if (isFinish) {
                finishActivity();
            }
            String resultToken = resultJson.toString();
            PreferenceStore.putLong(context, "timeend", 0L);
            OpenLoginTask.getInstance().reportToken(1000, operator, resultToken, token, authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
        } catch (Exception e) {
            e.printStackTrace();
            if (isFinish) {
                finishActivity();
            }
            LogUtils.e("ExceptionShanYanTask", "getMobileNum Exception_e=", e);
            OpenLoginTask.getInstance().reportResult(1014, operator, com.chuanglan.shanyan_sdk.utils.StringUtils.formatResult(1014, e.getClass().getSimpleName(), "getMobileNum--Exception_e=" + e.toString()), 3, "1014", e.getClass().getSimpleName(), authPageLoadStartTime, authPageLoadEndTime, tokenVerifyTime);
        }
    }

}
