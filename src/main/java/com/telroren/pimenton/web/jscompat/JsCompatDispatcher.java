/*
 * Bridges JavaScript running in a GtpWebView to native code. Each @JavascriptInterface method can
 * be called from page script, and it either answers at once with a string or number, posts an
 * event through EventBusUtils, navigates through Router, or wraps the request in a JsParamsModel.
 * Wrapped requests must pass the view's canDispatch gate; dispatchModel then routes them by
 * __msg_type to the view's JsSdkModuleManager as a subscribe, an unsubscribe or a method call. The
 * view is held only weakly, so every path reads it again and does nothing once it is gone. Face
 * verification goes out and comes back: seneFaceToken starts FaceRealName, and FaceTokenCallback
 * returns the order number to the page through sendFaceTokenToJs.
 */
package com.telroren.pimenton.web.jscompat;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.datastore.preferences.core.Preferences;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.http.inteceptor.RequestHeaders;
import com.telroren.pimenton.http.json.SafeDeserializer;
import com.telroren.pimenton.oldbean.JsVoiceParam;
import com.telroren.pimenton.oldbean.httpresbean.BlockUserBean;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.utils.AppInfoUtils;
import com.telroren.pimenton.oldlib.Utils.CollectionUtils2;
import com.telroren.pimenton.oldlib.Utils.ImageUtils;
import com.telroren.pimenton.oldlib.Utils.NetworkUtils;
import com.telroren.pimenton.oldlib.bean.JsCopyContentBean;
import com.telroren.pimenton.oldlib.bean.JsJoinQQGroupBean;
import com.telroren.pimenton.oldlib.bean.WebActIssuedBean;
import com.telroren.pimenton.oldlib.bean.jsbean.HrefUrlBean;
import com.telroren.pimenton.oldlib.dialog.RealNameDialogs;
import com.telroren.pimenton.oldlib.face.FaceRealName;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.oldlib.imcommon.common.component.audio.AudioPlayer;
import com.telroren.pimenton.oldlib.roommanager.FloatPlayerWindowUtils;
import com.telroren.pimenton.oldlib.widget.customwebview.PubWebActivity;
import com.telroren.pimenton.ops.api.ILocalConfigService;
import com.telroren.pimenton.protocol.bean.WebFetchGiftsBean;
import com.telroren.pimenton.protocol.bean.WebOpenRoomGiftsBean;
import com.telroren.pimenton.protocol.eventbus.FetchOpenGiftPackageEvent;
import com.telroren.pimenton.protocol.eventbus.JsPaySuccessEvent;
import com.telroren.pimenton.protocol.eventbus.JsRealNameEvent;
import com.telroren.pimenton.protocol.eventbus.OpenRoomGiftsParl;
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean;
import com.telroren.pimenton.protocol.eventbus.SuccessFamilySign;
import com.telroren.pimenton.report.BackendEventReporter;
import com.telroren.pimenton.report.EventIndexCounter;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.AbsRxSubscriber;
import com.telroren.pimenton.utils.ApiErrorObserver;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.oldlib.Utils.StringHelper;
import com.telroren.pimenton.utils.DataStoreHelper;
import com.telroren.pimenton.utils.DeviceInfoUtils;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.PreferenceUtils;
import com.telroren.pimenton.utils.RsaUtils;
import com.telroren.pimenton.utils.RxUtils;
import com.telroren.pimenton.utils.gson.GsonUtils;
import com.telroren.pimenton.web.GtpWebView;
import com.telroren.pimenton.web.jssdk.JsParamsModel;
import com.telroren.pimenton.web.jssdk.JsSdkModuleManager;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.json.JsonUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one view; the weak view reference is its only state, so that reference is
 * all its calls share.
 */
public class JsCompatDispatcher {
    private static final String TAG = "JsCompatDispatcher";
    /**
     * Weak so this dispatcher does not keep the view and its Activity context alive; get() may
     * return null, and every caller checks for that before using the view.
     */
    private final WeakReference<GtpWebView> webViewRef;

    public JsCompatDispatcher(GtpWebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }

    /**
     * Forwards a "call" model to the view's module manager as module, function, params and
     * callback id; if the view has no manager, the call is dropped without notice. The
     * native-built models below leave module and __callback_id unset, so this class fills in only
     * func and params.
     */
    private void dispatchCall(GtpWebView webView, JsParamsModel model) {
        JsSdkModuleManager jsSdkModuleManager = webView.getJsSdkModuleManager();
        if (jsSdkModuleManager != null) {
            jsSdkModuleManager.callMethod(model.module, model.func, model.params, model.__callback_id);
        }
    }

    /**
     * Gives Kotlin-facing callers a Unit-returning form; it always returns null after sending.
     */
    private Unit sendFaceTokenOrder(String order) {
        sendFaceTokenToJs(order);
        return null;
    }

    /**
     * Pushes the verified order number into the page by running onFaceRealName in the view. Each
     * guard only logs and stops, so the page gets no call when the Activity is invalid, the order
     * is null or empty, or the view is gone.
     */
    private void sendFaceTokenToJs(String order) {
        Logger.logFormat(TAG, "sendFaceTokenToJs order = %s", order);
        if (ActivityUtils.isInvalid(getActivity())) {
            Logger.logInfo(TAG, "sendFaceTokenToJs activity is inValid");
        } else if (TextUtils.isEmpty(order)) {
            Logger.logInfo(TAG, "sendFaceTokenToJs order is empty");
        } else if (this.webViewRef.get() == null) {
            Logger.logInfo(TAG, "sendFaceTokenToJs webView is null");
        } else {
            // Example: order "A1" loads javascript:onFaceRealName('A1'); the order text is placed
            // into the script as it is, between single quotes.
            this.webViewRef.get().loadUrl("javascript:onFaceRealName('" + order + "')");
        }
    }

    /**
     * Routes a model by its message type: "on"/"off" (un)subscribe events, "call" invokes a module method.
     */
    private void dispatchModel(JsParamsModel jsParamsModel) {
        // A null model is ignored.
        if (jsParamsModel == null) {
            return;
        }
        WeakReference<GtpWebView> reference = this.webViewRef;
        if (reference != null && reference.get() != null) {
            GtpWebView gtpWebView = this.webViewRef.get();
            // Only the exact strings "on", "off" and "call" are acted on; any other type falls to
            // the default branch and is dropped.
            String msgType = jsParamsModel.__msg_type;
            switch (msgType) {
                case "on":
                case "off":
                    dispatchEvent(gtpWebView, jsParamsModel);
                    break;
                case "call":
                    dispatchCall(gtpWebView, jsParamsModel);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Resolves the hosting Activity from the view's context through ActivityUtils, and returns
     * null when the view is gone; callers pass the result to ActivityUtils.isInvalid before using
     * it.
     */
    private Activity getActivity() {
        GtpWebView gtpWebView = this.webViewRef.get();
        if (gtpWebView != null) {
            return ActivityUtils.getActivity(gtpWebView.getContext());
        }
        return null;
    }

    /**
     * Both "on" and "off" arrive here, and anything that is not "on" unsubscribes, so
     * dispatchModel's switch is what keeps other types out. Subscribing passes params;
     * unsubscribing passes only module and __event_id.
     */
    private void dispatchEvent(GtpWebView gtpWebView, JsParamsModel jsParamsModel) {
        JsSdkModuleManager jsSdkModuleManager = gtpWebView.getJsSdkModuleManager();
        if (jsSdkModuleManager != null) {
            if ("on".equals(jsParamsModel.__msg_type)) {
                jsSdkModuleManager.subscribeEvent(jsParamsModel.module, jsParamsModel.__event_id, jsParamsModel.params);
            } else {
                jsSdkModuleManager.unsubscribeEvent(jsParamsModel.module, jsParamsModel.__event_id);
            }
        }
    }

    /**
     * Posts the family-signing status through EventBusUtils.postSticky; the int is passed on
     * without any check.
     */
    @JavascriptInterface
    public void SuccessFamilySigning(int status) {
        EventBusUtils.postSticky(new SuccessFamilySign(status));
    }

    /**
     * Returns a JSON object string with device, user, app and network details. Both device
     * identifiers are encrypted by RsaUtils before they are stored, while the token and user
     * fields are stored as returned. If any step throws, the exception is printed and the object
     * keeps only the keys put before the failure, so page code must allow for missing keys.
     */
    @JavascriptInterface
    public String getAppInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", RsaUtils.encrypt(DeviceInfoUtils.getRyDeviceId()));
            jsonObject.put("androidId", RsaUtils.encrypt(DeviceInfoUtils.getDeviceId()));
            // Stored as the string "true" or "false", not as a JSON boolean.
            jsonObject.put("isEmulator", String.valueOf(DeviceUtils.isEmulator()));
            jsonObject.put("userToken", ServiceCenter.getService(IUserModule.class).getToken());
            jsonObject.put("userId", ServiceCenter.getService(IUserModule.class).getUserId());
            jsonObject.put("userNumber", ServiceCenter.getService(IUserModule.class).getUserNumber());
            jsonObject.put("userName", ServiceCenter.getService(IUserModule.class).getUserName());
            jsonObject.put("userAvatarUrl", ServiceCenter.getService(IUserModule.class).getUserAvatar());
            jsonObject.put("appVersion", AppInfoUtils.getVersionName(AppContextHolder.instance.getAppContext()));
            jsonObject.put("versionCode", AppInfoUtils.getVersionCode(AppContextHolder.instance.getContext()));
            // The SDK level as a number, e.g. 33, not the release name.
            jsonObject.put("systemVersion", Build.VERSION.SDK_INT);
            jsonObject.put("ua", ServiceCenter.getService(ILocalConfigService.class).getUserAgent());
            jsonObject.put("netType", NetworkUtils.getNetType(AppContextHolder.instance.getAppContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Returns the version code as an int, the same value getAppInfo puts under versionCode.
     */
    @JavascriptInterface
    public int getAppVersion() {
        int versionCode = AppInfoUtils.getVersionCode(AppContextHolder.instance.getContext());
        Logger.logInfo("WEB_USER_VERSION_", versionCode+"");
        return versionCode;
    }

    /**
     * Like the other fixed-func entry points, this builds a "call" model for a fixed func name,
     * lets the view refuse it through canDispatch, then routes it through dispatchModel; tips
     * becomes the params.
     */
    @JavascriptInterface
    public void getCameraPermission(String tips) {
        JsParamsModel jsParamsModel = new JsParamsModel();
        jsParamsModel.func = "onCameraPermission";
        jsParamsModel.__msg_type = "call";
        jsParamsModel.params = tips;
        GtpWebView gtpWebView = this.webViewRef.get();
        if (gtpWebView != null && gtpWebView.canDispatch(jsParamsModel)) {
            dispatchModel(jsParamsModel);
        }
    }

    /**
     * Reads the per-user key "newGuidGift_" followed by the userId from PreferenceUtils, not from
     * IUserModule; e.g. userId 42 gives the key newGuidGift_42. "" is passed as the second
     * argument.
     */
    @JavascriptInterface
    public String getGiftList() {
        return DataStoreHelper.INSTANCE.getString(new Preferences.Key<>("newGuidGift_" + PreferenceUtils.getString("userId")), "");
    }

    /**
     * Same path as getCameraPermission, but the model carries no params.
     */
    @JavascriptInterface
    public void getMicAndCameraPermission() {
        JsParamsModel jsParamsModel = new JsParamsModel();
        jsParamsModel.func = "onMicAndCameraPermission";
        jsParamsModel.__msg_type = "call";
        GtpWebView gtpWebView = this.webViewRef.get();
        if (gtpWebView != null && gtpWebView.canDispatch(jsParamsModel)) {
            dispatchModel(jsParamsModel);
        }
    }

    /**
     * Returns the user number, not the user id; getNativeUserId returns the id.
     */
    @JavascriptInterface
    public String getNativeParam() {
        String userNumber = ServiceCenter.getService(IUserModule.class).getUserNumber();
        Logger.logInfo("WEB_USER_NUMBER_", userNumber);
        return userNumber;
    }

    @JavascriptInterface
    public String getNativeRoomId() {
        String roomId = ServiceCenter.getService(ILiveModule.class).getRoomId();
        Logger.logInfo("RoomId_*****", roomId);
        return roomId;
    }

    /**
     * Logs only whether the token is empty, never its value; keep it that way when changing the
     * log line.
     */
    @JavascriptInterface
    public String getNativeToken() {
        String token = ServiceCenter.getService(IUserModule.class).getToken();
        Logger.logInfo("WEB_USER_TOKEN_", TextUtils.isEmpty(token) ? "empty" : "present");
        return token;
    }

    /**
     * Serializes the backend reporter's common parameters plus the current EventIndexCounter uuid.
     * The uuid is put into the map that getCommonParams returns, so any key of the same name
     * already there is replaced.
     */
    @JavascriptInterface
    public String getNativeUbsInfo() {
        Map<String, Object> commonParams = BackendEventReporter.getCommonParams();
        commonParams.put("uuid", EventIndexCounter.uuid);
        return GsonUtils.toJson(commonParams);
    }

    /**
     * The id is turned into text with String.valueOf, so a numeric id 42 returns "42".
     */
    @JavascriptInterface
    public String getNativeUserId() {
        String userId = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
        Logger.logInfo("USERID_*****", userId);
        return userId;
    }

    /**
     * Returns the JSON of the voice that FloatPlayerWindowUtils currently holds.
     */
    @JavascriptInterface
    public String getPlayingVoice() {
        return FloatPlayerWindowUtils.Companion.getCurrentVoice().getJson();
    }

    @JavascriptInterface
    public void getReadWritePermission() {
        JsParamsModel jsParamsModel = new JsParamsModel();
        jsParamsModel.func = "onReadWritePermission";
        jsParamsModel.__msg_type = "call";
        GtpWebView gtpWebView = this.webViewRef.get();
        if (gtpWebView != null && gtpWebView.canDispatch(jsParamsModel)) {
            dispatchModel(jsParamsModel);
        }
    }

    /**
     * Returns the headers from RequestHeaders as a JSON object string serialized with GsonUtils.
     */
    @JavascriptInterface
    public String getRequestHeaders() {
        return GsonUtils.toJson(RequestHeaders.getHeaders());
    }

    /**
     * Returns the height as decimal text; e.g. 63 becomes "63".
     */
    @JavascriptInterface
    public String getStatusBarHeight() {
        Integer height = BarUtils.getStatusBarHeight();
        Logger.logInfo(TAG, "getStatusBarHeight*****" + height);
        return height.toString();
    }

    /**
     * Expects JSON for HrefUrlBean and opens its first-page URL in CallboradWebViewActivity with
     * the callborad_native flag set to true. Malformed JSON, or an empty string that Gson parses
     * to null, ends up in the catch, which logs the raw payload.
     */
    @JavascriptInterface
    public void href(String hrefUrlJsonStr) {
        Logger.logWarn("href: ", hrefUrlJsonStr);
        try {
            HrefUrlBean hrefUrlBean = new Gson().fromJson(hrefUrlJsonStr, HrefUrlBean.class);
            String firstPageUrl = hrefUrlBean.getFirstPageUrl();
            hrefUrlBean.getReturnUrl();
            HashMap hashMap = new HashMap();
            hashMap.put("callborad_webUrl", firstPageUrl);
            hashMap.put("callborad_native", true);
            Router.navigate("/common/CallboradWebViewActivity", hashMap);
        } catch (Exception e) {
            Logger.logWarn("href_error: ", hrefUrlJsonStr);
        }
    }

    /**
     * Share requests use three funcs: onShareDialog here, onShareToPlatform in jsShare and
     * onNativeShare in nativeShare; in each, the JSON is passed on as params without being parsed.
     */
    @JavascriptInterface
    public void jsActShare(String jsonActParam) {
        JsParamsModel jsParamsModel = new JsParamsModel();
        jsParamsModel.func = "onShareDialog";
        jsParamsModel.__msg_type = "call";
        jsParamsModel.params = jsonActParam;
        GtpWebView gtpWebView = this.webViewRef.get();
        if (gtpWebView != null && gtpWebView.canDispatch(jsParamsModel)) {
            dispatchModel(jsParamsModel);
        }
    }

    /**
     * Expects JSON for JsCopyContentBean. A null bean does nothing; an invalid Activity returns
     * before the copy, so no toast appears either. The hint toast is shown only after the
     * clipboard copy.
     */
    @JavascriptInterface
    public void jsCopyContent(String copyContent) {
        Logger.logWarn("jsCopyContent: ", copyContent);
        try {
            JsCopyContentBean jsCopyContentBean = new Gson().fromJson(copyContent, JsCopyContentBean.class);
            if (jsCopyContentBean != null) {
                Activity activity = getActivity();
                if (ActivityUtils.isInvalid(activity)) {
                    return;
                }
                StringHelper.copyToClipboard(activity, jsCopyContentBean.getCopyContent());
                ToastUtils.showShort(jsCopyContentBean.getHintContent());
            }
        } catch (Exception e) {
            Logger.logError("jsCopyContent_error");
        }
    }

    /**
     * The group key is read before the Activity check, so a null bean throws inside the try and
     * only the error is logged.
     */
    @JavascriptInterface
    public void jsJoinQQGroup(String joinQQGroupStr) {
        Logger.logWarn("jsJoinQQGroup: ", joinQQGroupStr);
        try {
            String qqGroupKey = new Gson().fromJson(joinQQGroupStr, JsJoinQQGroupBean.class).getQqGroupKey();
            Activity activity = getActivity();
            if (ActivityUtils.isInvalid(activity)) {
                return;
            }
            CollectionUtils2.joinQqGroup(activity, qqGroupKey);
        } catch (Exception e) {
            Logger.logError("jsJoinQQGroup_error");
        }
    }

    /**
     * Empty or null payloads return before any model is built; otherwise the payload becomes the
     * params of an onDirectLocalPay call.
     */
    @JavascriptInterface
    public void jsLocalPay(String payParam) {
        Logger.logInfo("jsLocalPay ", payParam);
        if (TextUtils.isEmpty(payParam)) {
            Logger.logInfo(TAG, "");
            return;
        }
        JsParamsModel jsParamsModel = new JsParamsModel();
        jsParamsModel.func = "onDirectLocalPay";
        jsParamsModel.__msg_type = "call";
        jsParamsModel.params = payParam;
        GtpWebView gtpWebView = this.webViewRef.get();
        if (gtpWebView != null && gtpWebView.canDispatch(jsParamsModel)) {
            dispatchModel(jsParamsModel);
        }
    }

    /**
     * Forwards the page's log text to the native logger under a fixed tag.
     */
    @JavascriptInterface
    public void jsLog(String log) {
        Logger.logTagged("[h5 jsLog]->", log);
    }

    /**
     * WebOpenRoomGiftsBean.convert parses the JSON; a null result posts nothing, and otherwise an
     * OpenRoomGiftsParl event carries the bean.
     */
    @JavascriptInterface
    public void jsOpenGiftsPanel(String jsonActparam) {
        Logger.logInfo("jsOpenGiftsPanel ", jsonActparam);
        WebOpenRoomGiftsBean giftsBean = WebOpenRoomGiftsBean.convert(jsonActparam);
        if (giftsBean != null) {
            EventBusUtils.postSticky(new OpenRoomGiftsParl(giftsBean));
        }
    }

    /**
     * Same guard and path as jsLocalPay, with onOpenNativePage as the func.
     */
    @JavascriptInterface
    public void jsOpenNativePage(String params) {
        if (TextUtils.isEmpty(params)) {
            Logger.logInfo(TAG, "");
            return;
        }
        JsParamsModel jsParamsModel = new JsParamsModel();
        jsParamsModel.func = "onOpenNativePage";
        jsParamsModel.__msg_type = "call";
        jsParamsModel.params = params;
        GtpWebView gtpWebView = this.webViewRef.get();
        if (gtpWebView != null && gtpWebView.canDispatch(jsParamsModel)) {
            dispatchModel(jsParamsModel);
        }
    }

    /**
     * Posts the page's real-name result code, unchanged, in a JsRealNameEvent.
     */
    @JavascriptInterface
    public void jsRealNameResult(int result) {
        Logger.logInfo("jsRealNameResult ", result+"");
        EventBusUtils.postSticky(new JsRealNameEvent(result));
    }

    @JavascriptInterface
    public void jsShare(String jsonStr) {
        JsParamsModel jsParamsModel = new JsParamsModel();
        jsParamsModel.func = "onShareToPlatform";
        jsParamsModel.__msg_type = "call";
        jsParamsModel.params = jsonStr;
        GtpWebView gtpWebView = this.webViewRef.get();
        if (gtpWebView != null && gtpWebView.canDispatch(jsParamsModel)) {
            dispatchModel(jsParamsModel);
        }
    }

    /**
     * Converts the JSON to WebActIssuedBean and, when the bean is not null, opens the community
     * post screen with circle, topic, web activity id and isBack as route extras; a null bean does
     * nothing.
     */
    @JavascriptInterface
    public void jsToCommunityIssued(String jsonCommunityIssued) {
        Logger.logInfo("jsToCommunityIssued ", jsonCommunityIssued);
        WebActIssuedBean issuedBean = WebActIssuedBean.convert(jsonCommunityIssued);
        if (issuedBean != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("circleId", issuedBean.getCircleId());
            hashMap.put("circleName", issuedBean.getCircleName());
            hashMap.put("topicId", issuedBean.getTopicId());
            hashMap.put("topicName", issuedBean.getTopicName());
            hashMap.put("webActId", issuedBean.getWebActId());
            hashMap.put("isBack", issuedBean.isBack());
            Router.navigate("/module_newcommunity/CommunityDynamicIssuedActivity", hashMap);
        }
    }

    /**
     * Same as jsLocalPay; only the func, onOpenNativePayPanel, differs.
     */
    @JavascriptInterface
    public void jsToNativePay(String payParam) {
        Logger.logInfo("jsToNativePay ", payParam);
        if (TextUtils.isEmpty(payParam)) {
            Logger.logInfo(TAG, "");
            return;
        }
        JsParamsModel jsParamsModel = new JsParamsModel();
        jsParamsModel.func = "onOpenNativePayPanel";
        jsParamsModel.__msg_type = "call";
        jsParamsModel.params = payParam;
        GtpWebView gtpWebView = this.webViewRef.get();
        if (gtpWebView != null && gtpWebView.canDispatch(jsParamsModel)) {
            dispatchModel(jsParamsModel);
        }
    }

    /**
     * Logs the payload, then follows the jsShare path with onNativeShare as the func.
     */
    @JavascriptInterface
    public void nativeShare(String jsonStr) {
        Logger.logInfo("nativeShare: ", jsonStr);
        JsParamsModel jsParamsModel = new JsParamsModel();
        jsParamsModel.func = "onNativeShare";
        jsParamsModel.__msg_type = "call";
        jsParamsModel.params = jsonStr;
        GtpWebView gtpWebView = this.webViewRef.get();
        if (gtpWebView != null && gtpWebView.canDispatch(jsParamsModel)) {
            dispatchModel(jsParamsModel);
        }
    }

    /**
     * Like jsOpenGiftsPanel, but uses WebFetchGiftsBean and posts a FetchOpenGiftPackageEvent.
     */
    @JavascriptInterface
    public void openRoomGiftPack(String json) {
        WebFetchGiftsBean giftsBean = WebFetchGiftsBean.convert(json);
        if (giftsBean != null) {
            EventBusUtils.postSticky(new FetchOpenGiftPackageEvent(giftsBean));
        }
    }

    /**
     * Parses the voice request with SafeDeserializer's Gson and passes id, name, image, url, time
     * and status straight to FloatPlayerWindowUtils.play.
     */
    @JavascriptInterface
    public void playVoice(String json) {
        JsVoiceParam jsVoiceParam = SafeDeserializer.INSTANCE.getGson().fromJson(json, JsVoiceParam.class);
        FloatPlayerWindowUtils.Companion.play(jsVoiceParam.getId(), jsVoiceParam.getVoiceName(), jsVoiceParam.getImg(), jsVoiceParam.getUrl(), jsVoiceParam.getTime(), jsVoiceParam.getStatus());
    }

    /**
     * General entry point: the page sends a whole JsParamsModel as JSON, so __msg_type, module,
     * func, params, __callback_id and __event_id all come from the page. The view's canDispatch
     * runs before dispatchModel, just as for the fixed-func entry points.
     */
    @JavascriptInterface
    public void postMessage(String params) {
        Logger.logFormat("[JSSDK]", "postMessage, params = %s", params);

        if (TextUtils.isEmpty(params)) {
            return;
        }
        JsParamsModel jsParamsModel = JsonUtils.fromJson(params, JsParamsModel.class);
        GtpWebView gtpWebView = this.webViewRef.get();
        if (gtpWebView != null && gtpWebView.canDispatch(jsParamsModel)) {
            dispatchModel(jsParamsModel);
        }
    }

    /**
     * Adds userId from PubWebActivity.USER_ID to the page's JSON, replacing any userId the page
     * sent, then sends the result as a blockUser request. Malformed JSON is printed and nothing is
     * sent.
     */
    @JavascriptInterface
    public void prohibit(String data) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
            jsonObject.put("userId", PubWebActivity.USER_ID);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // The request runs on RxUtils.defaultSchedulers; a result shows the success toast, an
        // error shows the failure toast, and completion does nothing.
        AbsRxSubscriber.subscribe(ApiRepository.getInstance().blockUser(jsonObject.toString()).compose(RxUtils.defaultSchedulers()), new ApiErrorObserver<BlockUserBean>() {
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShort(AppContextHolder.instance.getAppContext().getString(R.string.block_err));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(BlockUserBean blockUserBean) {
                ToastUtils.showShort(AppContextHolder.instance.getAppContext().getString(R.string.block_success));
            }
        });
    }

    /**
     * An empty or null message is replaced by the default real-name registration text, and the
     * catch applies the same default. The dialog is shown only when the Activity is valid;
     * otherwise the call is only logged.
     */
    @JavascriptInterface
    public void realNameAuthentication(String args) {
        try {
            if (TextUtils.isEmpty(args)) {
                args = AppContextHolder.instance.getContext().getString(R.string.message_real_name_on_registration);
            }
        } catch (Exception e) {
            args = AppContextHolder.instance.getContext().getString(R.string.message_real_name_on_registration);
        }
        Activity activity = getActivity();
        if (ActivityUtils.isInvalid(activity)) {
            Logger.logInfo(TAG, "realNameAuthentication activity is inValid");
        } else {
            RealNameDialogs.Helper.show(activity, args);
        }
    }

    /**
     * Expects a data-URL style string: the segment after the first comma, up to any second comma,
     * is Base64-decoded with default flags; e.g. "data:image/png;base64,AAAA" decodes "AAAA". The
     * decoded bitmap is saved to the gallery and a toast reports success or failure; an empty or
     * null string does nothing.
     */
    @JavascriptInterface
    public void saveImageToLocal(String args) {
        if (!TextUtils.isEmpty(args)) {
            byte[] decode = Base64.decode(args.split(",")[1], 0);
            if (ImageUtils.saveBitmapToGallery(BaseApp.application, BitmapFactory.decodeByteArray(decode, 0, decode.length), 100)) {
                ToastUtils.showShort("保存成功");
            } else {
                ToastUtils.showShort("保存失败");
            }
        }
    }

    /**
     * Starting and saving a recording go through the module dispatch as onStartRecord and
     * onSaveRecord, while stopRecord calls AudioPlayer directly.
     */
    @JavascriptInterface
    public void saveRecord() {
        Logger.logInfo(TAG, "saveRecord保存录音并上传");
        JsParamsModel jsParamsModel = new JsParamsModel();
        jsParamsModel.func = "onSaveRecord";
        jsParamsModel.__msg_type = "call";
        GtpWebView gtpWebView = this.webViewRef.get();
        if (gtpWebView != null && gtpWebView.canDispatch(jsParamsModel)) {
            dispatchModel(jsParamsModel);
        }
    }

    /**
     * Expects JSON with appId, sign, nonce, licence and result, where result holds JSON text with
     * orderNo and faceId; getString also turns a nested object into text, which is then parsed. A
     * missing key or bad JSON throws JSONException, which is logged, and verification never
     * starts. With a valid Activity, FaceRealName starts with a FaceTokenCallback that later
     * passes the order number to callFaceTokenJs.
     */
    @JavascriptInterface
    public void seneFaceToken(String args) {
        try {
            JSONObject jsonObject = new JSONObject(args);
            String appId = jsonObject.getString("appId");
            String sign = jsonObject.getString("sign");
            String result = jsonObject.getString("result");
            JSONObject resultObject = new JSONObject(result);
            String orderNo = resultObject.getString("orderNo");
            String faceId = resultObject.getString("faceId");
            String nonce = jsonObject.getString("nonce");
            String licence = jsonObject.getString("licence");
            Activity activity = getActivity();
            if (ActivityUtils.isInvalid(activity)) {
                Logger.logInfo(TAG, "seneFaceToken activity is inValid");
            } else {
                FaceRealName.INSTANCE.start(activity, faceId, orderNo, appId, nonce, sign, licence, new FaceTokenCallback(this));
            }
        } catch (Exception e) {
            Logger.logException(TAG, "seneFaceToken", e);
        }
    }

    @JavascriptInterface
    public void startRecord() {
        Logger.logInfo(TAG, "startRecord开始录音");
        JsParamsModel jsParamsModel = new JsParamsModel();
        jsParamsModel.func = "onStartRecord";
        jsParamsModel.__msg_type = "call";
        GtpWebView gtpWebView = this.webViewRef.get();
        if (gtpWebView != null && gtpWebView.canDispatch(jsParamsModel)) {
            dispatchModel(jsParamsModel);
        }
    }

    /**
     * Stops the recording directly through AudioPlayer, with no canDispatch check.
     */
    @JavascriptInterface
    public void stopRecord() {
        Logger.logInfo(TAG, "stopRecord单纯的停止录音");
        AudioPlayer.getInstance().stopRecord();
    }

    /**
     * Posts a PubEventBusBean carrying the fixed text "verifySuc".
     */
    @JavascriptInterface
    public void turnOffTeenMode() {
        EventBusUtils.postSticky(new PubEventBusBean("verifySuc"));
    }

    /**
     * Posts a JsPaySuccessEvent with no payload.
     */
    @JavascriptInterface
    public void wxWebPaySuccess() {
        EventBusUtils.postSticky(new JsPaySuccessEvent());
    }

    /**
     * Public target of FaceTokenCallback: sends the order to the page through sendFaceTokenOrder
     * and returns null, which FaceTokenCallback.invoke passes on as its own result.
     */
    public Unit callFaceTokenJs(String order) {
        sendFaceTokenOrder(order);
        return null;
    }
}
