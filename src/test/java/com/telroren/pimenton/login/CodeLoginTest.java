/*
 * Runs code log-in end to end against the test backend. The phone is entered, get-code is clicked,
 * and the backend records the SMS request and stores a code. That code is typed in, the protocol
 * box is ticked if needed, and the log-in call is made. The check is then that the user module
 * holds the token the backend issued. Each waitFor blocks on the asynchronous step before it, so
 * the order of steps cannot change.
 */
package com.telroren.pimenton.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telroren.backend.LoginEndpoints;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.login.core.LoginActivity;
import com.telroren.pimenton.login.core.ProtocolAgreement;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Phone + SMS code log-in: get-code asks the backend for a code, the code read from the backend
 * (as from the SMS) logs in, the session the backend issued is kept and the user, with no phone the
 * stand-in can read, is handed on to the bind-phone page.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginTest extends WithBackend {

    @Test
    public void phoneAndSmsCodeLogIn() {
        StartHelper.storeConsent();
        StartHelper.start();

        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StartHelper.idle();
        EditText phone = page.findViewById(R.id.phone_edit);
        TextView getCode = page.findViewById(R.id.get_code_button);
        EditText code = page.findViewById(R.id.sms_code_edit);

        phone.setText("13800138000");
        getCode.performClick();
        // Waits until the request reaches the backend, because the code is stored only when the
        // request is handled.
        StartHelper.waitFor(() -> !backend.received("api2/user/send/sms").isEmpty());
        JsonObject asked = backend.received("api2/user/send/sms").get(0).bodyObject();
        assertEquals("VER_CODE", asked.get("type").getAsString());
        String sentPhone = asked.get("phone").getAsString();
        // The code is read from the backend under the phone the request carried, as if it came by
        // SMS.
        JsonElement sms = backend.get(LoginEndpoints.codeKey(sentPhone));
        assertNotNull("a code was issued", sms);
        // The button label changing away from "get code" shows that the countdown started.
        StartHelper.waitFor(() -> !"获取验证码".equals(getCode.getText().toString()));

        code.setText(sms.getAsString());
        // Log-in may require the protocol agreement. It is ticked only if unchecked, because a
        // click would untick an agreement already given.
        if (!ProtocolAgreement.isProtocolChecked()) {
            page.findViewById(R.id.iv_protocol_check).performClick();
        }
        page.findViewById(R.id.bt_submit).performClick();
        StartHelper.waitFor(() -> !backend.received("api2/user/login").isEmpty());
        IUserModule users = ServiceCenter.getService(IUserModule.class);
        // The token is set after the login response is handled, which can come later than the
        // request being recorded.
        StartHelper.waitFor(() -> !users.getToken().isEmpty());

        JsonObject login = backend.received("api2/user/login").get(0).bodyObject();
        assertEquals("VER_CODE", login.get("signType").getAsString());
        assertEquals(sms.getAsString(), login.get("verifyCode").getAsString());
        String token = users.getToken();
        // The backend holds a non-null user record under the token the module kept, so the session
        // is the one the backend issued.
        assertNotNull("the backend keeps the session", backend.get(UserEndpoints.userKey(token)));
        assertFalse(backend.get(UserEndpoints.userKey(token)).isJsonNull());
        assertFalse(users.getUserId().isEmpty());
        // The stand-in cannot read the encrypted phone, so it answers none: the user binds one.
        assertFalse(users.isHasBindPhone());
        // The login service's log line is what shows the hand-off to the bind-phone page.
        assertTrue("handed on to the bind-phone page", ShadowLog.getLogsForTag("LoginNetService").stream()
                .anyMatch(log -> log.msg.contains("onLoginSuccess to bind phone page")));
    }
}
