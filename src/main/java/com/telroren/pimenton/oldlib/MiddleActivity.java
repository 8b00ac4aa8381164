/*
 * Handles a deep link passed in the intent extra "lmLinkProperties" and finishes at once. It logs
 * the link's channel and control params, then saves the comeFrom, comeUser and url values to
 * preferences. If jsData is non-empty it jumps to the native page numbered by nativePage. If the
 * user already has a login token, it opens the url in the common web page. The field pendingUrl is
 * shared: onCreate sets it, and openPubWebPage reads it and may rewrite it.
 */
package com.telroren.pimenton.oldlib;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.microquation.linkedme.android.util.LinkProperties;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.oldlib.Utils.StringHelper;
import com.telroren.pimenton.oldlib.manager.JumpCommonManager;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.ui.BaseActivity;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.PreferenceUtils;
import com.telroren.pimenton.utils.config.ActivityUrls;
import com.telroren.wtp.log.Logger;

import java.util.HashMap;

/**
 * 深度链接中转页：读取 linked me 传入的参数，处理后立即关闭
 */
public class MiddleActivity extends BaseActivity {
    private static final String LOG_TAG = "MiddleActivity";

    /**
     * Holds the "url" control param, or null when the link has none.
     */
    private String pendingUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            LinkProperties linkProperties = getIntent().getParcelableExtra("lmLinkProperties");
            if (linkProperties != null) {
                Logger.info(LOG_TAG, "Channel " + linkProperties.getChannel());
                Logger.info(LOG_TAG, "control params " + linkProperties.getControlParams());
                Logger.info(LOG_TAG, "link(深度链接) " + linkProperties.getLMLink());
                Logger.info(LOG_TAG, "是否为新安装 " + linkProperties.isLMNewUser());

                HashMap<String, String> controlParams = linkProperties.getControlParams();

                String comefrom = controlParams.get("comeFrom");
                String comeuser = controlParams.get("comeUser");
                String jsData = controlParams.get("jsData");
                String nativePage = controlParams.get("nativePage");
                pendingUrl = controlParams.get("url");
                Logger.info(LOG_TAG, "comefrom " + comefrom);
                Logger.info(LOG_TAG, "comeUser " + comeuser);
                Logger.info(LOG_TAG, "url " + pendingUrl);
                Logger.info(LOG_TAG, "jsData " + jsData);
                Logger.info(LOG_TAG, "nativePage " + nativePage);

                //保存来源参数
                PreferenceUtils.putString("comeFrom", comefrom);
                PreferenceUtils.putString("comeUser", comeuser);
                PreferenceUtils.putString("comeurl", pendingUrl);

                // jsData 不为空时跳转到 nativePage 对应的原生页面
                if (StringHelper.isValidString(jsData)) {
                    Logger.infoDetail(LOG_TAG, "jsOpenNativePage: ", "nativePage: " + nativePage + " ,jsData: " + jsData);
                    // A missing or non-numeric nativePage makes parseInt throw
                    // NumberFormatException, so the jump is skipped and the rest of onCreate still
                    // runs.
                    try {
                        JumpCommonManager.jsJumpCounter(this, Integer.parseInt(nativePage), jsData);
                    } catch (NumberFormatException e) {
                        Logger.info(LOG_TAG, "invalid nativePage " + nativePage);
                    }
                }

                //已有登录 token 时打开公共 web 页
                if (StringHelper.isValidString(ServiceCenter.getService(IUserModule.class).getToken())) {
                    openPubWebPage();
                }
            }
        }

        // Runs on every path, including a missing intent or missing link properties.
        finish();
    }

    /**
     * 打开公共web页；登录 token 只带给本应用 H5 域名下的页面
     */
    private void openPubWebPage() {
        if (StringHelper.isValidString(pendingUrl)) {
            // The token is appended only when the url mentions "token" and its host equals the H5
            // base url's host. Other urls are opened unchanged.
            if (pendingUrl.contains("token") && TextUtils.equals(Uri.parse(pendingUrl).getHost(), Uri.parse(ActivityUrls.getH5BaseUrl()).getHost())) {
                pendingUrl = StringHelper.replaceTokenParam(pendingUrl, "=") + ServiceCenter.getService(IUserModule.class).getToken();
            }
            Router.navigate("/common/PubWebActivity", java.util.Collections.singletonMap("webUrl", pendingUrl));
        }
    }



}
