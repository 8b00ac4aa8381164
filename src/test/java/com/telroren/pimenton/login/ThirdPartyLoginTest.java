/*
 * Starts WeChat login from its button view and QQ login from its middle activity with neither
 * client app present, and checks each failure. The WeChat path shows a toast, and the QQ path logs
 * a failure and finishes its page. Neither may reach the backend's register check or its login.
 */
package com.telroren.pimenton.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.login.core.ProtocolAgreement;
import com.telroren.pimenton.login.core.view.QQLoginMiddleActivity;
import com.telroren.pimenton.login.core.view.WxLoginImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * WeChat and QQ log-in end in their failure branch (no WeChat or QQ app behind the sign-in
 * stand-ins), asking the backend nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest extends WithBackend {

    @Test
    public void wechatAndQqLogInFailWithoutTheirApps() {
        StartHelper.storeConsent();
        StartHelper.start();
        // The agreement is ticked first so the login attempts go past the agreement check.
        ProtocolAgreement.setProtocolChecked(true);

        new WxLoginImageView(RuntimeEnvironment.getApplication()).login();
        StartHelper.idle();
        // The WeChat path ends at the not-installed toast without any network step.
        assertEquals("您还未安装微信客户端", AccountPages.latestToast());

        // Building the activity with setup runs its create, which starts the QQ sign-in by itself.
        QQLoginMiddleActivity qq = Robolectric.buildActivity(QQLoginMiddleActivity.class).setup().get();
        StartHelper.idle();
        assertTrue(ShadowLog.getLogsForTag("QQLoginMiddleActivity").stream().anyMatch(log -> log.msg.contains("QQ授权失败")));
        assertTrue("the failed QQ sign-in closes its page", qq.isFinishing());
        // Both paths failed before any network step, so no register check or login call was
        // recorded.
        assertTrue(backend.received("api2/user/checkRegister").isEmpty());
        assertTrue(backend.received("api2/user/login").isEmpty());
    }
}
