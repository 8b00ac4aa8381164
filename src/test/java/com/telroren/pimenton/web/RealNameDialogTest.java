/*
 * Logs in a user whose token keys two backend records, an empty user and a held identity with a
 * name and a card type, then opens RealNameDialog on a plain activity. The OK button is clicked
 * three times: once with the number empty, once with a different name plus a number, and once with
 * the held name and the same number. The backend's request log for the token is read after the
 * sent attempts, and the completion callback shows whether the dialog let the caller go on.
 */
package com.telroren.pimenton.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroren.backend.UserEndpoints;
import com.telroren.backend.WebEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.realname.RealNameDialog;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ID-card real-name dialog: an empty name or number sends nothing; an identity the registry
 * refuses leaves the dialog open; the held identity passes (the number goes encrypted), the dialog
 * closes and the caller's next step runs.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameDialogTest extends WithBackend {

    @Test
    public void refusesEmptyAndWrongAndPassesTheHeldIdentity() {
        StartHelper.storeConsent();
        StartHelper.start();
        backend.put(UserEndpoints.userKey("rn-1"), JsonParser.parseString("{\"user\":{}}"));
        backend.put(WebEndpoints.identityKey("rn-1"), JsonParser.parseString("{\"idCardName\":\"李雷\",\"cardType\":\"ID_CARD\"}"));
        LoginRsp login = new LoginRsp();
        login.setUserId("9");
        login.setUserToken("rn-1");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean completed = new AtomicBoolean();

        Dialog dialog = RealNameDialog.INSTANCE.show(activity, () -> completed.set(true));
        EditText name = dialog.findViewById(R.id.editName);
        EditText number = dialog.findViewById(R.id.editId);
        name.setText("李雷");
        dialog.findViewById(R.id.btnOk).performClick();
        StartHelper.idle();
        // With the number left empty, no verification request reaches the backend.
        assertTrue(backend.received("api2/buge/user/verifyRealName").isEmpty());

        name.setText("韩梅梅");
        number.setText("110101199001011234");
        dialog.findViewById(R.id.btnOk).performClick();
        // Waits until the backend has logged a request for the token, then idles so the refused
        // answer is handled before the dialog is checked.
        StartHelper.waitFor(() -> backend.get(WebEndpoints.requestsKey("rn-1")) != null);
        StartHelper.idle();
        assertTrue(dialog.isShowing());
        assertFalse(completed.get());

        name.setText("李雷");
        // Only the name changes here; the number stays from the previous attempt.
        dialog.findViewById(R.id.btnOk).performClick();
        StartHelper.waitFor(completed::get);
        assertFalse(dialog.isShowing());
        JsonArray sent = backend.get(WebEndpoints.requestsKey("rn-1")).getAsJsonArray();
        // Index 1 is the second logged request, the one that passed; index 0 is the refused
        // attempt.
        JsonObject passed = sent.get(1).getAsJsonObject();
        assertEquals("ID_CARD", passed.get("cardType").getAsString());
        // The sent number differs from the digits typed, so it did not leave the app as entered.
        assertNotEquals("110101199001011234", passed.get("idCardNumber").getAsString());
    }
}
