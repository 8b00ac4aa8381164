/*
 * Exposes native actions to pages running in the app's web view. Each @JsMethod method gets the
 * page's arguments as either a raw JSON string or a parsed map, decodes them, and usually passes
 * the real work to ThreadHelper.execute. Inside that task, the method re-reads the current
 * activity and web view from the base class and returns quietly if either is gone, so no UI state
 * is kept between calls. Results go back to the page only by loading javascript: URLs into the
 * same web view, for permission grants and uploaded recordings. Sharing, payment, navigation and
 * resource prefetching are handed to shared services, dialogs and managers.
 */
package com.telroren.pimenton;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean;
import com.telroren.pimenton.oldlib.Utils.CollectionUtils2;
import com.telroren.pimenton.oldlib.Utils.StringHelper;
import com.telroren.pimenton.oldlib.bean.CommRechangeBean;
import com.telroren.pimenton.oldlib.bean.WebLocatShareBean;
import com.telroren.pimenton.oldlib.bean.jsbean.JsShareBean;
import com.telroren.pimenton.oldlib.imcommon.common.component.audio.AudioPlayer;
import com.telroren.pimenton.oldlib.manager.JumpCommonManager;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.pimenton.permission.PermissionChecker;
import com.telroren.pimenton.share.dialog.ShareActions;
import com.telroren.pimenton.share.dialog.SharePlatDialogs;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.ui.util.ClickThrottle;
import com.telroren.pimenton.ui.image.ScreenshotHelper;
import com.telroren.pimenton.utils.constants.Constants;
import com.telroren.pimenton.utils.CosUploadUtils;
import com.telroren.pimenton.utils.gson.GsonUtils;
import com.telroren.pimenton.web.activity.WebActivityLauncher;
import com.telroren.pimenton.web.activity.WebTicketParam;
import com.telroren.pimenton.web.GtpWebView;
import com.telroren.pimenton.web.cache.WebCacheManager;
import com.telroren.pimenton.web.jssdk.base.BaseJsModule;
import com.telroren.pimenton.web.param.ParamParser;
import com.telroren.pimenton.web.annotation.JsMethod;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.json.JsonUtils;
import com.telroren.wtp.utils.ThreadHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Description: 这个模块注册的是公共的
 *
 */

@NoProguard
public class CommonWebJsModule extends BaseJsModule {

    /**
     * TAG is both the log tag and the name returned by getName. The ACTION_ codes below are the
     * nativePage values that jsOpenNativePage and onOpenNativePage switch on; 14, 15 and 27 all do
     * the same thing and close the current page.
     */
    private static final String TAG = "CommonWebJsModule";
    /** 全屏打开WEB页面 */
    public static final int ACTION_OPEN_FULLSCREEN_WEB_PAGE	= 2;
    /** 关闭当前的WEB页面 */
    public static final int ACTION_CLOSE_WEB_PAGE_27    = 27;
    /** 关闭当前的WEB页面 */
    public static final int ACTION_CLOSE_WEB_PAGE_15    = 15;
    /** 关闭当前的WEB页面 */
    public static final int ACTION_CLOSE_WEB_PAGE_14    = 14;
    /** 底部打开WEB页面 */
    public static final int ACTION_OPEN_BOTTOM_WEB_PAGE	= 42;


    /**
     * Returns TAG, so renaming that constant also renames the module.
     */
    @Override
    public String getName() {
        return TAG;
    }



    /**
     * The JSON is parsed before scheduling, so only the decoded bean is used inside the task. A
     * null bean or an empty share-type list ends the call without showing anything.
     */
    @JsMethod(compatible = true)
    public void onNativeShare(String data) {
        SharePlatBean sharePlat = GsonUtils.fromJson(data, SharePlatBean.class);
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null share-type list would throw here and land in the catch below, which
                    // only logs the raw data.
                    if (sharePlat == null || sharePlat.getShareTypeArray().isEmpty()){
                        return;
                    }
                    GtpWebView webView = getWebView();
                    Activity activity = getActivity();
                    if (ActivityUtils.isActivityUnavailable(activity) || webView == null) {
                        return;
                    }
                    // Only the first entry decides whether a screenshot is taken, even when later
                    // entries have different share types.
                    SharePlatBean.ShareTypeArrayBean typeArrayBean = sharePlat.getShareTypeArray().get(0);

                    if (TextUtils.equals(typeArrayBean.getShareType(), "4")) {

                        //第一个分享类型为4且没有截图时，预先截取WebView的图片
                        if (typeArrayBean.getShareParam() == null || TextUtils.isEmpty(typeArrayBean.getShareParam().getScreenshotIcon())) {
                            // One capture is made per call, and that same Bitmap object is
                            // assigned to every entry by reference.
                            Bitmap bitmap = ScreenshotHelper.captureWebView((WebView) webView);

                            // The loop does not look at each entry's own type or screenshotIcon.
                            // Every entry, including ones that already set an icon, receives the
                            // captured bitmap.
                            for (SharePlatBean.ShareTypeArrayBean value : sharePlat.getShareTypeArray()) {
                                SharePlatBean.ShareTypeArrayBean.ShareParamBean shareParam = value.getShareParam();
                                if (shareParam == null) {
                                    // Entries without parameters get a new ShareParamBean, so
                                    // bitmapToShared always has an owner when the dialog reads it.
                                    shareParam = new SharePlatBean.ShareTypeArrayBean.ShareParamBean();
                                    value.setShareParam(shareParam);
                                }
                                shareParam.bitmapToShared = bitmap;
                            }
                        }

                    }

                    // Reached for every share type, whether or not a bitmap was attached above.
                    SharePlatDialogs.showShareDialog(activity,sharePlat);
                } catch (Exception e) {
                    // Any failure inside the task is swallowed after logging the raw data; the
                    // page gets no callback either way.
                    Logger.warn("nativeShare_error: ", data);
                }
            }
        });

    }

    /**
     * Builds a payment request map and sends it straight to IPayModule, skipping the recharge
     * panel that onOpenNativePayPanel shows.
     */
    @JsMethod(compatible = true)
    public void onDirectLocalPay(String data) {
        ThreadHelper.execute(() -> {
            // The throttle check runs before parsing, so repeated calls that ClickThrottle reports
            // as fast clicks are dropped without touching the payment service.
            if (ClickThrottle.isFastClick()) {
                return;
            }
            // A null result from CommRechangeBean.convert ends the call silently, with no log and
            // no reply to the page.
            CommRechangeBean convert = CommRechangeBean.convert(data);
            if (convert == null) {
                return;
            }
            if (ActivityUtils.isActivityUnavailable(getActivity())) {
                return;
            }
            Map<String, Object> payBean = new HashMap<>();
            payBean.put("rechargeItemId", convert.getRechargeItemId());
            // "scenes" is always 5 for this entry point, whatever the page sends.
            payBean.put("scenes", 5);



            // uniteId is added only when ILiveModule reports a non-empty room id, so outside a
            // room the key is absent rather than empty.
            String roomId = ServiceCenter.getService(ILiveModule.class).getRoomId();

            if (!TextUtils.isEmpty(roomId)) {
                payBean.put("uniteId", roomId);
            }
            // extra is included only for a positive nobleId. For example, nobleId 3 gives a JSON
            // string holding type "noble" and id 3, with key order left to HashMap.
            if (convert.getNobleId() > 0) {
                payBean.put("extra", paramJson(convert));
            }
            payBean.put("money", convert.getPrice());
            // payType 1 adds channel WX_AND and calls wxPay. payType 2 adds ALI_AND and calls
            // zfbPay. Any other value builds the map and then sends nothing.
            if (convert.getPayType() == 1) {
                payBean.put("channel", "WX_AND");
                ServiceCenter.getService(IPayModule.class).wxPay(payBean);
            } else if (convert.getPayType() == 2){
                payBean.put("channel","ALI_AND");
                ServiceCenter.getService(IPayModule.class).zfbPay(payBean);
            }

        });
    }

    /**
     * Builds the string stored under "extra" in onDirectLocalPay; it is only called when nobleId
     * is positive.
     */
    private String paramJson(CommRechangeBean commRechangeBean) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("type","noble");
        paramMap.put("id",commRechangeBean.getNobleId());
        return CollectionUtils2.toJsonString(paramMap);
    }

    /**
     * The data is parsed only to reject input that convert cannot read. None of the bean's fields
     * reach showRechargeDialog, which receives just the activity.
     */
    @JsMethod(compatible = true)
    public void onOpenNativePayPanel(String data) {
        ThreadHelper.execute(() -> {
            if (ClickThrottle.isFastClick()) {
                return;
            }
            CommRechangeBean rechargeBean = CommRechangeBean.convert(data);
            if (rechargeBean == null) {
                Logger.warn(TAG, "onOpenNativePayPanel rechargeBean is null");
                return;
            }
            Activity activity = getActivity();
            // showRechargeDialog is called only from an AppCompatActivity. Any other activity type
            // returns without a log.
            if (ActivityUtils.isActivityUnavailable(activity) || !(activity instanceof AppCompatActivity)) {
                return;
            }
            ServiceCenter.getService(IPayModule.class).showRechargeDialog(activity);
        });
    }
    @JsMethod(compatible = true)
    public void onWebResCache(Map<String, Object> jsData) {
        try {
            Logger.info(TAG, "onWebResCache");
            if (jsData == null) {
                Logger.info(TAG, "");
                return;
            }

            Object cacheObj = jsData.get("cacheUrl");
            if (cacheObj instanceof List<?>) {
                // Each element is cast to String while iterating. A non-string element throws and
                // is logged by the catch, after earlier URLs in the list have already been passed
                // to WebCacheManager.
                for (String url : (List<String>) cacheObj) {
                    WebCacheManager.getInstance().prefetchUrl(url);
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, "onWebResCache error", e);
        }
    }
    /**
     *  Description: 拉起底部 webPanel 并带有懒加载能力
     */
    public void openBottomWebPanel(Map<String, Object> jsData) {

        // jsData must be non-null because its keys are read straight away. Reached from
        // jsOpenNativePage for code 42 (ACTION_OPEN_BOTTOM_WEB_PAGE).
        String webUrl = ParamParser.toStringValue(jsData.get("webUrl"));
        int dpHeight = ParamParser.toInt(jsData.get("webDpHeight"));

        // 默认
        IDynamicConfigService service = ServiceCenter.getService(IDynamicConfigService.class);
        // The dynamic config key lazyLoadWebPanel, which is false when unset, is passed as the
        // default for the page's isLazyLoad value.
        boolean lazyLoad = ParamParser.toBoolean(
                jsData.get("isLazyLoad"), service.getConfigBoolean("lazyLoadWebPanel",false));
        Logger.infoFormat(TAG, "openRoomBottomWebPanel webUrl:=%s isLazyLoad = %s", webUrl, lazyLoad);
        // The panel opens only while the calling web view still exists; otherwise the method
        // returns without logging.
        if (getWebView() != null) {
            Activity activity = getActivity();
            if (ActivityUtils.isActivityUnavailable(activity)) {
                Logger.warn(TAG, "openRoomBottomWebPanel activity is null ");
                return;
            }
            WebTicketParam webPanelBean = new WebTicketParam.Builder()
                    .setUrl(webUrl)
                    .setLazyLoad(lazyLoad)
                    .setDpHeight(dpHeight)
                    .build();
            // The activity is cast to FragmentActivity, so it must be one for this call to
            // succeed.
            WebActivityLauncher.openBottomPanel((FragmentActivity) activity, webPanelBean);

        }
    }


    @JsMethod(compatible = true)
    public void onShareToPlatform(String data) {
        Logger.info("onShareToPlatform: ", data);
        try {
            // Parsing happens on the calling thread inside the try. A parse exception is logged
            // with the raw data and nothing is scheduled.
            JsShareBean jsShare = JsonUtils.GSON.fromJson(data, JsShareBean.class);
            ThreadHelper.execute(new Runnable() {
                @Override
                public void run() {
                    if (jsShare == null) {
                        return;
                    }
                    Activity activity = getActivity();
                    if (ActivityUtils.isActivityUnavailable(activity)) {
                        return;
                    }
                    // Types "1" and "2" capture the whole activity and pass 0 or 1 to shareImage.
                    // Types "3" and "4" pass 0 or 1 to shareWebPage. "5" shares a mini program
                    // using the page's path. "6" and "7" share links, and any other type does
                    // nothing.
                    switch (jsShare.getShareType()) {
                        case "1":
                            // This captures the activity window with takeScreenshot, while
                            // onNativeShare captures only the web view with captureWebView.
                            Bitmap screenshotWX = ScreenshotHelper.takeScreenshot(activity);
                            ShareActions.shareImage(activity,screenshotWX,0);
                            break;
                        case "2":
                            Bitmap screenshotWXF = ScreenshotHelper.takeScreenshot(activity);
                            ShareActions.shareImage(activity,screenshotWXF,1);
                            break;
                        case "3":
                            ShareActions.shareWebPage(activity, 0, jsShare.getTitle(), jsShare.getDesc(),
                                    jsShare.getPageUrl(), jsShare.getIcon());
                            break;
                        case "4":
                            ShareActions.shareWebPage(activity, 1, jsShare.getTitle(), jsShare.getDesc(),
                                    jsShare.getPageUrl(), jsShare.getIcon());
                            break;
                        case "5":
                            ShareActions.shareMiniProgram(activity, jsShare.getPath(), jsShare.getTitle(), jsShare.getDesc(),
                                    jsShare.getPageUrl(), jsShare.getIcon());
                            break;
                        case "6":
                            ShareActions.shareWeChatLink(activity, jsShare.getPageUrl(), jsShare.getIcon(), jsShare.getTitle(), jsShare.getDesc());
                            break;
                        case "7":
                            ShareActions.shareQqLink(activity,jsShare.getPageUrl(), jsShare.getIcon(), jsShare.getTitle(), jsShare.getDesc());
                            break;
                        default:
                            break;
                    }
                }
            });
        } catch (Exception e) {
            Logger.warn("jsShare_error: ",data);
        }
    }

    @JsMethod(compatible = true)
    public void onShareDialog(String data) {
        Logger.info("onShareDialog ",data);
        // Converted before scheduling. When convert returns null, the task still checks the
        // activity but then does nothing.
        WebLocatShareBean webLocatShare = WebLocatShareBean.convert(data);
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();
                if (ActivityUtils.isActivityUnavailable(activity)) {
                    return;
                }
                if (webLocatShare != null){
                    // The fixed arguments 3 and 7 go to shareLocatActivity unchanged on every
                    // call; only the URL and activity id come from the page.
                    ShareActions.shareLocatActivity(activity, 3,7,
                            webLocatShare.getActUrl(),
                            webLocatShare.getActivityId());
                }
            }
        });
    }


    /**
     * Takes no arguments. It only forwards the page's signal to notifyRendererSuccess on whichever
     * web view is current when the task runs.
     */
    @JsMethod(compatible = true)
    public void rendererSuccess() {
        Logger.info(TAG, "rendererSuccess");
        ThreadHelper.execute(() -> {

            GtpWebView webView = getWebView();
            if (webView == null) {
                Logger.warn(TAG, "rendererSuccess webView is null");
                return;
            }
            webView.notifyRendererSuccess();
        });
    }

    @JsMethod(compatible = true)
    public void onCameraPermission(String data) {
        // The page's data string is passed to the permission request as its hint message. On
        // denial only a toast is shown and the page gets no call.
        ThreadHelper.execute(() -> {
            Activity activity = getActivity();
            if (ActivityUtils.isActivityUnavailable(activity)) {
                return;
            }
            // The request is made on the top activity reported by the utilcode ActivityUtils,
            // while the availability check above used getActivity.
            PermissionChecker.requestPermissionsWithHint(com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                    new String[]{Manifest.permission.CAMERA},
                    false, data, isPassed -> {
                        if (isPassed) {
                            //授权成功
                            GtpWebView webView = getWebView();
                            if (webView != null) {
                                webView.loadUrl("javascript:app.getMicAndCameraPermission('true')");
                            }
                        } else {
                            ToastUtils.showShort("请前往设置界面开启相关权限");
                        }
                    });
        });
    }

    @JsMethod(compatible = true)
    public void onStartRecord() {
        ThreadHelper.execute(() -> {
            Activity activity = getActivity();
            if (ActivityUtils.isActivityUnavailable(activity)) {
                return;
            }
            // Asks for record-audio and both storage permissions together, with
            // Constants.micPermissionMsg as the hint.
            PermissionChecker.requestPermissionsWithHint(activity,
                    new String[]{Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    false, Constants.micPermissionMsg, isPassed -> {
                        if (isPassed) {
                            //授权成功
                            if (getWebView() != null) {
                                // The page is told to enter recording mode before AudioPlayer
                                // starts. Both steps are skipped if the web view is gone by the
                                // time permission is granted, and the startRecord result is
                                // ignored.
                                getWebView().loadUrl("javascript:app.toRecord()");
                                AudioPlayer.getInstance().startRecord(aBoolean -> {
                                });
                            }
                        } else {
                            ToastUtils.showShort("请前往设置界面开启相关权限");
                        }
                    });
        });
    }

    @JsMethod(compatible = true)
    public void onSaveRecord() {
        // Stops the recorder first, then reads path and duration from the same AudioPlayer
        // instance. Duration is divided by 1000 using integer division, so 4500 becomes 4.
        AudioPlayer.getInstance().stopRecord();
        uploadAudioFile(AudioPlayer.getInstance().getPath(), AudioPlayer.getInstance().getDuration() / 1000);
    }


    public void uploadAudioFile(String path, long duration) {
        // Nothing is uploaded, and the page gets no callback, unless StringHelper accepts the
        // path.
        if (StringHelper.isValidString(path)) {
            CosUploadUtils.uploadImageAsync(path, new Consumer<String>() {
                // Re-reads the web view whenever a script is loaded, so a page closed during the
                // upload silently drops the result.
                private void loadScript(String script) {
                    GtpWebView webView = getWebView();
                    if (webView != null) {
                        webView.loadUrl(script);
                    }
                }

                @Override
                public void accept(String s) {
                    // The uploaded link and duration are placed between single quotes without
                    // escaping. For example, link u and duration 4 give
                    // javascript:app.stopRecordH5('u','4').
                    String js = "javascript:app.stopRecordH5('" + s + "','" + duration + "')";
                    Logger.debug(TAG, "音频链接" + s + "音频长度" + duration + " " + js);
                    // The script is loaded through ThreadHelper.execute, like every other web view
                    // access in the scheduled tasks here.
                    ThreadHelper.execute(() -> loadScript(js));
                }
            }, new Consumer<Throwable>() {
                // Upload failures are ignored, so the page is never told that an upload failed.
                @Override
                public void accept(Throwable throwable) {
                }
            });
        }
    }

    @JsMethod(compatible = true)
    public void onReadWritePermission() {
        ThreadHelper.execute(() -> {
            Activity activity = getActivity();
            if (ActivityUtils.isActivityUnavailable(activity)) {
                return;
            }
            // Asks for both storage permissions with Constants.storageAuthPermissionMsg as the
            // hint. A grant calls app.getReadWritePermission('true') on the page.
            PermissionChecker.requestPermissionsWithHint(activity,
                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    false, Constants.storageAuthPermissionMsg, isPassed -> {
                        if (isPassed) {
                            //授权成功
                            GtpWebView webView = getWebView();
                            if (webView != null) {
                                webView.loadUrl("javascript:app.getReadWritePermission('true')");
                            }
                        } else {
                            ToastUtils.showShort("请前往设置界面开启相关权限");
                        }

                    });
        });


    }

    @JsMethod(compatible = true)
    public void onMicAndCameraPermission() {
        ThreadHelper.execute(() -> {
            Activity activity = getActivity();
            if (ActivityUtils.isActivityUnavailable(activity)) {
                return;
            }
            // Asks for audio and camera together with Constants.micCameraPermissionMsg. A grant
            // calls the same page function as onCameraPermission.
            PermissionChecker.requestPermissionsWithHint(activity,
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                    false, Constants.micCameraPermissionMsg, isPassed -> {
                        if (isPassed) {
                            //授权成功
                            GtpWebView webView = getWebView();
                            if (webView != null) {
                                webView.loadUrl("javascript:app.getMicAndCameraPermission('true')");
                            }
                        } else {
                            ToastUtils.showShort("请前往设置界面开启相关权限");
                        }
                    });
        });
    }

    @JsMethod(compatible = true)
    public void jsOpenNativePage(Map<String, Object> jsData) {
        // Even reading nativePage happens inside the task. Codes 2 and 42 open full-screen or
        // bottom web panels from jsData, and 14, 15 and 27 close the page.
        ThreadHelper.execute(() -> {
            int nativePage = ParamParser.toInt(jsData.get("nativePage"));
            switch (nativePage) {
                case ACTION_OPEN_FULLSCREEN_WEB_PAGE: {
                    openFullScreenWebPanel(jsData);
                    break;
                }
                case ACTION_CLOSE_WEB_PAGE_15: {
                    onCloseWebPage();
                    break;
                }
                case ACTION_CLOSE_WEB_PAGE_27: {
                    onCloseWebPage();
                    break;
                }

                case ACTION_OPEN_BOTTOM_WEB_PAGE:{
                    openBottomWebPanel(jsData);
                    break;
                }
                case ACTION_CLOSE_WEB_PAGE_14: {
                    onCloseWebPage();
                    break;
                }
                default: {
                    // Other codes read a nested jsData value as a string. They jump through
                    // JumpCommonManager only while both the web view and the activity are
                    // available.
                    String jsData1 = ParamParser.toStringValue(jsData.get("jsData"));
                    GtpWebView webView = getWebView();
                    Activity activity = getActivity();
                    if (webView != null && !ActivityUtils.isActivityUnavailable(activity)) {
                        JumpCommonManager.jsJumpCounter(activity, nativePage, jsData1);//js其他统一跳转
                    }
                    break;
                }
            }
        });


    }


    @JsMethod(compatible = true)
    public void onOpenNativePage(String data) {
        try {
            // This string-based variant runs on the calling thread. It handles only the close
            // codes itself, so codes 2 and 42 fall into the default jump instead of opening
            // panels.
            JSONObject jsObj = new JSONObject(data);
            // optInt gives 0 and optString gives an empty string when a key is missing, so absent
            // fields reach jsJumpCounter with those values.
            int nativePage = jsObj.optInt("nativePage");
            String jsData = jsObj.optString("jsData");
            Logger.infoFormat("jsOpenNativePage: ", "nativePage:=%s ,jsData: =%s", nativePage, jsData);

            switch (nativePage) {
                case ACTION_CLOSE_WEB_PAGE_15:
                case ACTION_CLOSE_WEB_PAGE_14:
                case ACTION_CLOSE_WEB_PAGE_27: {
                    onCloseWebPage();
                    break;
                }
                default: {
                    GtpWebView webView = getWebView();
                    Activity activity = getActivity();
                    if (webView != null && !ActivityUtils.isActivityUnavailable(activity)) {
                        JumpCommonManager.jsJumpCounter(activity, nativePage, jsData);//js其他统一跳转
                    }
                    break;
                }
            }
        } catch (JSONException e) {
            // Malformed JSON only prints a stack trace; no page is opened or closed.
            e.printStackTrace();
        }
    }


    private void onCloseWebPage() {
        // Shared by both nativePage dispatchers for codes 14, 15 and 27. A missing web view is
        // logged instead of closed.
        GtpWebView webView = getWebView();
        if (webView == null) {
            Logger.warn(TAG, "onCloseWebPage webView is null");
            return;
        }
        webView.close();
    }

    private void openFullScreenWebPanel(Map<String, Object> jsData) {

        // Only an isNativeTitle value of exactly 1 turns the native title on; any other value,
        // including a missing one, leaves it off.
        int isNativeTitle = ParamParser.toInt(jsData.get("isNativeTitle"));

        String webUrl = ParamParser.toStringValue(jsData.get("webUrl"));

        WebTicketParam webPanelBean = new WebTicketParam.Builder()
                .setUrl(webUrl)
                .setNativeTitle(isNativeTitle == 1)
                .build();

        // Unlike openBottomWebPanel, this path does not check whether the activity is available
        // before launching.
        WebActivityLauncher.openFullScreen(getActivity(),webPanelBean);
    }


}
