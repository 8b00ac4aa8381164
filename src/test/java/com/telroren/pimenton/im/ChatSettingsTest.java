/*
 * Signs user 8001 in through the login module before every test and waits until the IM SDK reports
 * that user, since the settings pages act on the signed-in user's lists. The first test opens
 * ChatSettingActivity for a peer with a stored profile and walks through pin, black list, remark
 * and report. After each step it checks that the request reached the backend and what the backend
 * or local preferences now hold. The second test starts with a peer already black-listed locally
 * and switches that off. The third starts the bottom-sheet chat, opens its settings sheet from the
 * title's right icon and pins the peer there.
 */
package com.telroren.pimenton.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.backend.ImEndpoints;
import com.telroren.backend.RemarkEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.im.chat.SingleChatDialogActivity;
import com.telroren.pimenton.im.chat.chatsingle.ChatSettingActivity;
import com.telroren.pimenton.im.chat.chatsingle.ChatSettingDialogActivity;
import com.telroren.pimenton.login.ILoginModule;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.ui.widgets.TelrorenSettingsListItem;
import com.telroren.pimenton.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat settings of a one-to-one chat, as a page and as the bottom-sheet chat's sheet: peer
 * shown, pin, black list, remark, report.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest extends WithBackend {

    @Before
    public void startApp() {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp rsp = new LoginRsp();
        rsp.setUserId("8001");
        rsp.setUserToken("token-8001");
        ServiceCenter.getService(ILoginModule.class).loginSuccess(rsp);
        // Login completes asynchronously. Later steps read pins, black lists and remarks stored
        // under 8001, so they must not start before the IM login finishes.
        StartHelper.waitFor(() -> "8001".equals(V2TIMManager.getInstance().getLoginUser()));
    }

    @Test
    public void settingsPinBlockRemarkAndReportThePeer() {
        backend.put(ImEndpoints.profileKey("8002"), JsonParser.parseString("{\"icon\":\"\",\"username\":\"Bob\"}"));
        // The plain FragmentActivity only serves as the context for newIntent.
        FragmentActivity chat = Robolectric.setupActivity(FragmentActivity.class);
        ChatSettingActivity page = Robolectric.buildActivity(ChatSettingActivity.class,
                ChatSettingActivity.newIntent(chat, "8002", false, null)).setup().get();
        TextView name = page.findViewById(R.id.tv_username);
        // The name appears once the profile request returns; contentEquals compares with the
        // CharSequence the TextView holds.
        StartHelper.waitFor(() -> "Bob".contentEquals(name.getText()));

        page.findViewById(R.id.sll_top).performClick();
        // Exactly one pin request is awaited, and then the backend's pin list for 8001 must hold
        // only this peer.
        StartHelper.waitFor(() -> backend.received("api2/chatTop/topOrCancel").size() == 1);
        assertEquals(JsonParser.parseString("[\"8002\"]"), backend.get(ImEndpoints.pinsKey("8001")));

        // the black-list switch asks first; confirming adds the peer on the server and locally
        TelrorenSettingsListItem ban = page.findViewById(R.id.sll_ban);
        // The switch is taken as the item's third child, so a change to the child order of
        // TelrorenSettingsListItem breaks this step.
        ban.getChildAt(2).performClick();
        // lastDialog is the confirmation the switch just opened; tv_hint_confirm accepts it.
        StartHelper.lastDialog().findViewById(R.id.tv_hint_confirm).performClick();
        // The local list under the blackIds preference is awaited first, and the server's list is
        // checked only after that.
        StartHelper.waitFor(() -> PreferenceUtils.getList("blackIds", String.class).contains("8002"));
        assertEquals(JsonParser.parseString("[\"8002\"]"), backend.get(ImEndpoints.blacklistKey("8001")));

        page.findViewById(R.id.sll_remark).performClick();
        // The remark dialog takes its text from the input with id et_psw.
        Dialog remark = StartHelper.lastDialog();
        ((EditText) remark.findViewById(R.id.et_psw)).setText("Bobby");
        remark.findViewById(R.id.ll_confirm).performClick();
        StartHelper.waitFor(() -> backend.received("api2/user/modifyUserRemark").size() == 1);
        // The backend keeps remarks as a list of userId and remark pairs stored under the
        // signed-in user.
        assertEquals(JsonParser.parseString("[{\"userId\":\"8002\",\"remark\":\"Bobby\"}]"),
                backend.get(RemarkEndpoints.remarksKey("8001")));

        page.findViewById(R.id.sll_report).performClick();
        // Tapping a reason in the report dialog is enough to send the report; no further
        // confirmation is clicked.
        StartHelper.lastDialog().findViewById(R.id.tv_zapian).performClick();
        StartHelper.waitFor(() -> backend.received("voi2/chatroom/report/reportIssue").size() == 1);
        // Only the reported id is checked, by text, so the other report fields may differ.
        assertTrue(backend.get(ImEndpoints.reportsKey("8001")).toString().contains("\"reportedUserId\":\"8002\""));
    }

    @Test
    public void turningTheBlackListSwitchOffRemovesThePeer() {
        // The peer is seeded into the local list, so the page opens with the switch on and a click
        // asks to remove the peer.
        PreferenceUtils.putList("blackIds", java.util.Arrays.asList("8003"));
        FragmentActivity chat = Robolectric.setupActivity(FragmentActivity.class);
        ChatSettingActivity page = Robolectric.buildActivity(ChatSettingActivity.class,
                ChatSettingActivity.newIntent(chat, "8003", false, "B")).setup().get();
        TelrorenSettingsListItem ban = page.findViewById(R.id.sll_ban);
        ban.getChildAt(2).performClick();
        // Removal is confirmed through tv_confirm, a different id from the add dialog's
        // tv_hint_confirm.
        StartHelper.lastDialog().findViewById(R.id.tv_confirm).performClick();
        StartHelper.waitFor(() -> !PreferenceUtils.getList("blackIds", String.class).contains("8003"));
        // Only the request count is checked; the backend's black list is not read here.
        assertEquals(1, backend.received("api2/blacklist/moveOutBlackList").size());
    }

    @Test
    public void bottomSheetChatSettingsShowThePeerAndPinIt() {
        backend.put(ImEndpoints.profileKey("8004"), JsonParser.parseString("{\"icon\":\"\",\"username\":\"Cleo\"}"));
        FragmentActivity list = Robolectric.setupActivity(FragmentActivity.class);
        // start only records the intent on the list activity, and the chat activity is then built
        // from that intent.
        SingleChatDialogActivity.start(list, null, false, "8004", "Cleo", false, true, "消息列表页面");
        SingleChatDialogActivity chat = Robolectric.buildActivity(SingleChatDialogActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        View settings = chat.findViewById(R.id.page_title_right_icon);
        // The icon's visibility is awaited because it is not visible right after setup.
        StartHelper.waitFor(() -> settings.getVisibility() == View.VISIBLE);
        settings.performClick();
        ChatSettingDialogActivity sheet = Robolectric.buildActivity(ChatSettingDialogActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        TextView name = sheet.findViewById(R.id.tv_username);
        StartHelper.waitFor(() -> "Cleo".contentEquals(name.getText()));

        // the backend lives for the class, so other tests' pins may be held too
        sheet.findViewById(R.id.sll_top).performClick();
        // The empty-array default keeps the poll from failing while no pins are held for 8001 yet.
        StartHelper.waitFor(() -> backend.get(ImEndpoints.pinsKey("8001"), new JsonArray()).getAsJsonArray()
                .contains(new JsonPrimitive("8004")));
    }
}
