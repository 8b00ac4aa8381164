/*
 * Signs in a user with a QQ binding, waits until the user module has read it back, then opens the
 * third-party binding page through the router. A WeChat bind click is refused locally, sending
 * nothing. The QQ unbind goes through a confirm dialog to the backend. The page's labels and
 * toasts are checked after each step.
 */
package com.telroren.pimenton.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.ui.FragmentHostActivity;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The third-party binding page (/login/Bind3rdAccountFragment) shows what is bound; binding
 * WeChat stops at the sign-in stand-in (no WeChat app), unbinding QQ goes to the backend and the
 * labels follow the user info read back.
 */
@RunWith(RobolectricTestRunner.class)
public class Bind3rdAccountTest extends WithBackend {

    @Test
    public void wechatBindingFailsAndQqIsUnbound() {
        AccountPages.signIn(backend, "b3-1", "{\"userId\":\"7\",\"qqOpenId\":\"qo\",\"qqUnionId\":\"qu\",\"qqName\":\"小Q\"}");
        IUserModule users = ServiceCenter.getService(IUserModule.class);
        // Asks the module to fetch the profile, since signIn only sets the id and token and the QQ
        // nickname comes from the backend record.
        users.queryUserInfo();
        StartHelper.waitFor(() -> "小Q".equals(users.getQQNickName()));
        FragmentHostActivity page = AccountPages.open(Router::openThirdBindPage);
        TextView qq = page.findViewById(R.id.tv_qq_nick);
        assertEquals("未绑定", ((TextView) page.findViewById(R.id.tv_wx_nick)).getText().toString());
        assertEquals("小Q", qq.getText().toString());

        // With no WeChat app present, binding stops at a toast and no bind call reaches the
        // backend.
        page.findViewById(R.id.ll_wx_bind).performClick();
        StartHelper.idle();
        assertEquals("您还未安装微信客户端", AccountPages.latestToast());
        assertTrue(backend.received("api2/user/bind").isEmpty());

        // Moves the clock forward a second so the QQ click happens at a later time than the WeChat
        // click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        page.findViewById(R.id.ll_qq_bind).performClick();
        // Unbinding needs the confirm dialog. The label turning back to the not-bound text shows
        // the user info was read again afterwards.
        StartHelper.shownDialog().findViewById(R.id.tv_confirm).performClick();
        StartHelper.waitFor(() -> "未绑定".equals(qq.getText().toString()));
        JsonObject untie = AccountPages.last(backend.received("api2/user/untie"));
        // The unbind body names the platform as "QQ" and carries the openId stored in the profile
        // ("qo").
        assertEquals("QQ", untie.get("signType").getAsString());
        assertEquals("qo", untie.get("openId").getAsString());
        assertEquals("解绑成功", AccountPages.latestToast());
    }
}
