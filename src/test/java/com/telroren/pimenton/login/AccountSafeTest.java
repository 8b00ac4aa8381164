/*
 * Signs in a user with a phone number and opens the account-and-security fragment through the
 * generic fragment route. It then clicks through the page's entries. The delete-account and
 * third-party entries are checked by the intents they start. Revoking consent is checked through
 * ActivityManager's user-data-cleared flag, read after each choice in the confirm dialog.
 */
package com.telroren.pimenton.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.router.RouterPaths;
import com.telroren.pimenton.ui.FragmentHostActivity;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Account and security (/login/AccountSafeFragment) shows the bound phone as the user module
 * gives it, opens the delete-account web page and the third-party binding page, and revoking
 * consent wipes the app's data only once confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeTest extends WithBackend {

    @Test
    public void showsTheAccountAndRevokesConsentOnlyWhenConfirmed() {
        AccountPages.signIn(backend, "as-1", "{\"userId\":\"7\",\"phone\":\"13800138000\"}");
        IUserModule users = ServiceCenter.getService(IUserModule.class);
        // The phone has to be loaded into the user module before the page opens, because the page
        // shows it at creation.
        StartHelper.waitFor(users::isHasBindPhone);
        // Opens the page as the app does: the generic single-fragment route, with the fragment
        // path passed under fragmentClassKey.
        FragmentHostActivity page = AccountPages.open(() -> Router.navigate(RouterPaths.UiPaths.singleFragmentActivityPath,
                Collections.singletonMap(RouterPaths.UiPaths.UiKeys.fragmentClassKey, RouterPaths.LoginPaths.accountSafeFragmentPath)));
        // The page shows the masked number exactly as the user module formats it, so the test
        // compares against the module rather than a fixed string.
        assertEquals(users.getAsteriskEncryptedPhoneNumber(), ((TextView) page.findViewById(R.id.tv_sub_text)).getText().toString());

        page.findViewById(R.id.ll_del_account).performClick();
        // The delete-account entry opens PubWebActivity, whose webUrl ends with the cancel-account
        // page key.
        Intent web = AccountPages.nextStarted();
        assertTrue(web.getComponent().getClassName().endsWith("PubWebActivity"));
        assertTrue(web.getStringExtra("webUrl").endsWith("url_cancel_account"));
        page.findViewById(R.id.ll_third_bind).performClick();
        // The third-party entry routes to the same fragment host with the bind-3rd fragment path.
        assertEquals(RouterPaths.LoginPaths.bind3rdAccountFragmentPath,
                AccountPages.nextStarted().getStringExtra(RouterPaths.UiPaths.UiKeys.fragmentClassKey));

        // The flag read below is set only if the page asks ActivityManager to clear the app's user
        // data.
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        page.findViewById(R.id.clearAppBut).performClick();
        TextView cancel = StartHelper.shownDialog().findViewById(R.id.tv_cancel);
        assertEquals("取消", cancel.getText().toString());
        // Cancelling the dialog must leave the data in place. This is checked before the second,
        // confirming attempt, because the flag cannot be unset.
        cancel.performClick();
        assertFalse(shadowOf(manager).isApplicationUserDataCleared());
        page.findViewById(R.id.clearAppBut).performClick();
        TextView revoke = StartHelper.shownDialog().findViewById(R.id.tv_confirm);
        // The confirm button is labelled with the revoke-and-exit text, and clicking it clears the
        // data.
        assertEquals("撤销并退出", revoke.getText().toString());
        revoke.performClick();
        assertTrue(shadowOf(manager).isApplicationUserDataCleared());
    }
}
