/*
 * Starts the app without a backend and builds LoginActivity, whose first fragment must be the code
 * log-in one. The test checks that the phone input and get-code button are shown and the log-in
 * button is disabled. A five-digit number is then refused on get-code. The toast and the unchanged
 * button label show that no request was sent and no countdown began.
 */
package com.telroren.pimenton.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.login.core.LoginActivity;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.fragment.CodeLoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The log-in page opens on code log-in: the phone input, the get-code button and the (disabled)
 * log-in button are shown, and asking for a code with an invalid phone number is refused with a
 * toast, sending nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginPageTest {

    @Test
    public void codeLoginRefusesAnInvalidPhoneNumber() {
        StartHelper.storeConsent();
        StartHelper.start();

        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StartHelper.idle();

        // Fragment 0 is the one the activity opens on, so this fixes code log-in as the default
        // mode.
        assertTrue(page.getSupportFragmentManager().getFragments().get(0) instanceof CodeLoginFragment);
        EditText phone = page.findViewById(R.id.phone_edit);
        TextView getCode = page.findViewById(R.id.get_code_button);
        View submit = page.findViewById(R.id.bt_submit);
        assertNotNull(phone);
        assertNotNull(getCode);
        assertEquals(View.VISIBLE, phone.getVisibility());
        assertTrue(getCode.isShown());
        // Submit stays disabled until a code has been typed.
        assertFalse("no code typed yet", submit.isEnabled());

        // Five digits are too short, so get-code shows a toast instead of requesting a code.
        phone.setText("12345");
        getCode.performClick();
        StartHelper.idle();

        assertEquals("请输入正确的手机号码", latestToastText());
        // The button keeps its "get code" label, which is the sign that no countdown started.
        assertEquals("no countdown started", "获取验证码", getCode.getText().toString());
    }

    /**
     * Unlike AccountPages.latestToast, this helper asserts that a toast exists before reading its
     * custom view.
     */
    private static String latestToastText() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("a toast was shown", toast);
        View view = toast.getView();
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        TextView message = view.findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
