/*
 * Follows an unregistered WeChat account through the register page, which the router opens with
 * the WeChat request. The test enters a phone, asks for an SMS code, reads that code back from the
 * backend's store under the phone the app actually sent, and submits. It then waits for a token
 * and checks three things: the login body, the open id kept on the new user, and that the IM login
 * user equals the app's user id.
 */
package com.telroren.pimenton.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.backend.LoginEndpoints;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.protocol.idl.WxLoginReq;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.ui.FragmentHostActivity;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A WeChat account that is not registered (Router.openRegisterPage) binds a phone with its SMS
 * code and is logged in (session kept, IM signed in), the backend keeping the WeChat identity on
 * the new user.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdBindPhoneTest extends WithBackend {

    @Test
    public void aNewWechatAccountBindsAPhoneAndLogsIn() {
        StartHelper.storeConsent();
        StartHelper.start();
        FragmentHostActivity page = AccountPages.open(() -> Router.openRegisterPage(new WxLoginReq("wx-open", "wx-union", "wx-code", "WX")));
        ((EditText) page.findViewById(R.id.phone_edit)).setText("13700137000");
        page.findViewById(R.id.get_code_button).performClick();
        // The code request is asynchronous; the code exists in the backend only once the SMS call
        // has been recorded.
        StartHelper.waitFor(() -> !backend.received("api2/user/send/sms").isEmpty());
        // The phone is read from the SMS request body rather than the typed text, so the code
        // lookup uses whatever form of the number the app sent.
        String phone = AccountPages.last(backend.received("api2/user/send/sms")).get("phone").getAsString();
        ((EditText) page.findViewById(R.id.sms_code_edit)).setText(backend.get(LoginEndpoints.codeKey(phone)).getAsString());
        page.findViewById(R.id.bt_submit).performClick();

        IUserModule users = ServiceCenter.getService(IUserModule.class);
        // A non-empty token means the bind-and-login after submit has finished.
        StartHelper.waitFor(() -> !users.getToken().isEmpty());
        JsonObject login = AccountPages.last(backend.received("api2/user/login"));
        // The login keeps the WeChat sign type and the code from the request the register page was
        // opened with.
        assertEquals("WX", login.get("signType").getAsString());
        assertEquals("wx-code", login.get("wxCode").getAsString());
        // The backend keys users by token, so the token just issued finds the newly created user.
        JsonObject user = backend.get(UserEndpoints.userKey(users.getToken())).getAsJsonObject().getAsJsonObject("user");
        assertEquals("wx-open", user.get("openId").getAsString());
        assertFalse(users.getUserId().isEmpty());
        // IM sign-in can finish after the token is set, so it is polled rather than asserted once.
        StartHelper.waitFor(() -> users.getUserId().equals(V2TIMManager.getInstance().getLoginUser()));
    }
}
