/*
 * Signs in a user without a phone and opens the bind-phone page through Router.toBindPhone. Three
 * numbers are then tried in turn: one the backend marks as already bound, one that is too short,
 * and a valid one. For the valid number, the code the backend stored is read back and submitted.
 * The bind call, the backend's updated user record and the user module are all checked, and the
 * help link is checked last. The backend state set in each step is what the later steps rely on.
 */
package com.telroren.pimenton.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telroren.backend.AccountEndpoints;
import com.telroren.backend.LoginEndpoints;
import com.telroren.backend.UserEndpoints;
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
import org.robolectric.shadows.ShadowLog;

/**
 * The bind-phone page (/login/BindPhoneFragment, opened by Router.toBindPhone) sends no code to
 * a number the server reports bound and refuses an invalid number; a valid one gets a code, the
 * phone is bound with it at the backend and the user goes on home; the help link opens its web page.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest extends WithBackend {

    @Test
    public void bindsThePhoneWithTheCodeSentToIt() {
        AccountPages.signIn(backend, "bp-1", "{\"userId\":\"7\"}");
        // Marks 13900139000 as bound in the backend, so get-code for it is refused after the
        // validate check.
        backend.put(AccountEndpoints.boundPhoneKey("13900139000"), "8");
        FragmentHostActivity page = AccountPages.open(Router::toBindPhone);
        EditText phone = page.findViewById(R.id.phone_edit);

        phone.setText("13900139000");
        page.findViewById(R.id.get_code_button).performClick();
        StartHelper.waitFor(() -> "该手机号已被绑定，请使用其他手机号".equals(AccountPages.latestToast()));
        // A refused number must not reach the send-SMS endpoint.
        assertTrue("no code for a bound number", backend.received("api2/user/send/sms").isEmpty());

        phone.setText("1380013");
        // Seven digits are rejected on submit before any backend call, with the invalid-number
        // toast.
        page.findViewById(R.id.bt_submit).performClick();
        StartHelper.idle();
        assertEquals("请输入正确的手机号码", AccountPages.latestToast());

        phone.setText("13800138000");
        page.findViewById(R.id.get_code_button).performClick();
        // Get-code for a valid number first validates it (checked below), then asks for a
        // BIND_PHONE code.
        StartHelper.waitFor(() -> !backend.received("api2/user/send/sms").isEmpty());
        JsonObject asked = AccountPages.last(backend.received("api2/user/send/sms"));
        assertEquals("BIND_PHONE", asked.get("type").getAsString());
        assertEquals("13800138000", AccountPages.last(backend.received("api2/user/validate/phone")).get("phone").getAsString());
        // The code is looked up under the phone the request actually sent, which mirrors reading
        // it from the SMS.
        String code = backend.get(LoginEndpoints.codeKey(asked.get("phone").getAsString())).getAsString();

        ((EditText) page.findViewById(R.id.sms_code_edit)).setText(code);
        page.findViewById(R.id.bt_submit).performClick();
        // Success is detected through the Router log line for the home page, since no screen is
        // asserted.
        StartHelper.waitFor(() -> ShadowLog.getLogsForTag("Router").stream().anyMatch(log -> log.msg.contains("toHomePage")));
        assertEquals(code, AccountPages.last(backend.received("api2/user/bind")).get("verifyCode").getAsString());
        assertEquals(asked.get("phone").getAsString(),
                backend.get(UserEndpoints.userKey("bp-1")).getAsJsonObject().getAsJsonObject("user").get("phone").getAsString());
        assertTrue("the bound phone is kept", ServiceCenter.getService(IUserModule.class).isHasBindPhone());

        // Drains the home-page start so the next read returns the intent opened by the help link.
        AccountPages.nextStarted();
        page.findViewById(R.id.tv_protocol).performClick();
        Intent web = AccountPages.nextStarted();
        assertTrue(web.getComponent().getClassName().endsWith("CallboradWebViewActivity"));
        assertTrue(web.getStringExtra("callborad_webUrl").endsWith("url_sms_help_page"));
    }
}
