/*
 * Tests the edit-profile activity in two cases. In the first, the page is opened through its route
 * with a profile and shows it. It takes a city from the options picker and a signature from the
 * signature activity's result, and on the action bar's save it posts the whole profile, so the
 * backend record keeps the untouched fields; the page then finishes with OK. In the second, the
 * session token has no user at the backend, and the save leaves the page open. The helpers open
 * the page, rebuild the profile bean from the same JSON the backend holds, and find the picker
 * among the container's views.
 */
package com.telroren.pimenton.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.main.cores.mine.personinfo.EditPersonInfoActivity;
import com.telroren.pimenton.main.cores.mine.personinfo.QianmingActivity;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.ui.widgets.TelrorenSettingsListItem;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The edit-profile page (/main/EditPersonInfoActivity, opened with the profile as "response")
 * shows the profile; a city picked and a signature edited are saved at the backend with the rest
 * of the profile, and the page closes with OK. A save the backend refuses keeps the page open.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest extends WithBackend {

    /**
     * Both the backend record and the page start from this profile; province and city are empty,
     * so the city row shows its not-filled text.
     */
    private static final String USER = "{\"userName\":\"Ana\",\"gender\":\"0\",\"birthday\":\"1998-03-07\","
            + "\"desc\":\"hi\",\"province\":\"\",\"city\":\"\",\"avatarUrl\":\"a.png\"}";

    @Test
    public void aPickedCityAndANewSignatureAreSaved() {
        MinePages.signIn(backend, "ed-1", USER);
        EditPersonInfoActivity page = open();
        assertEquals("Ana", item(page, R.id.sll_nickname).getSubText());
        // USER has no sign field, so this row is worked out from the birthday.
        assertEquals("双鱼座", item(page, R.id.sll_xingzuo).getSubText());
        assertEquals("未填写", item(page, R.id.sll_city).getSubText());

        // Clicking the city row adds the picker to the page's container, where picker() finds it
        // through a child's tag.
        item(page, R.id.sll_city).performClick();
        OptionsPickerView<?> picker = picker(page.findViewById(R.id.container));
        // The indices select province 2 and, within it, city 1 in the picker's lists; with the
        // page's data they give the province and city asserted and saved below.
        picker.setSelectOptions(2, 1);
        picker.findViewById(R.id.btnSubmit).performClick();
        assertEquals("广东省·深圳市", item(page, R.id.sll_city).getSubText());

        item(page, R.id.sll_signature).performClick();
        // The row starts the signature activity for a result; the captured intent is used both to
        // build that activity and to deliver its result back.
        Intent toSignature = shadowOf(page).getNextStartedActivity();
        QianmingActivity signature = Robolectric.buildActivity(QianmingActivity.class, toSignature).setup().get();
        ((EditText) signature.findViewById(R.id.et_signature)).setText("new words");
        ((FrameLayout) signature.findViewById(R.id.action_bar)).getChildAt(2).performClick();
        // Robolectric does not pass results between activities by itself, so the signature page's
        // result intent is handed to the edit page explicitly.
        shadowOf(page).receiveResult(toSignature, Activity.RESULT_OK, shadowOf(signature).getResultIntent());
        assertEquals("new words", item(page, R.id.sll_signature).getSubText());

        ((FrameLayout) page.findViewById(R.id.action_bar)).getChildAt(2).performClick();
        // Saving is asynchronous, and the page finishes only once the save has gone through.
        StartHelper.waitFor(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        JsonObject user = backend.get(UserEndpoints.userKey("ed-1")).getAsJsonObject().getAsJsonObject("user");
        assertEquals("广东省", user.get("province").getAsString());
        assertEquals("深圳市", user.get("city").getAsString());
        assertEquals("new words", user.get("desc").getAsString());
        // Fields that were never edited still match USER, which shows the save sends the full
        // profile rather than only the changes.
        assertEquals("Ana", user.get("userName").getAsString());
        assertEquals("0", user.get("gender").getAsString());
        assertEquals("1998-03-07", user.get("birthday").getAsString());
        assertEquals("a.png", user.get("avatarUrl").getAsString());
    }

    @Test
    public void aRefusedSaveKeepsThePageOpen() {
        MinePages.signIn(backend, "ed-2", USER);
        // The session is switched to a token for which the backend holds no user record, so the
        // update is refused.
        LoginRsp unknown = new LoginRsp();
        unknown.setUserId("7");
        unknown.setUserToken("ed-gone");
        ServiceCenter.getService(IUserModule.class).setUserInfo(unknown);
        // ARouter keeps the first test's application, so this page is opened by its own intent
        EditPersonInfoActivity page = Robolectric.buildActivity(EditPersonInfoActivity.class,
                EditPersonInfoActivity.newIntent(RuntimeEnvironment.getApplication(), profile())).setup().get();
        ((FrameLayout) page.findViewById(R.id.action_bar)).getChildAt(2).performClick();
        // Waiting for the update request and then idling lets the refusal be handled before the
        // page is checked as still open.
        StartHelper.waitFor(() -> !backend.received("api2/user/updateUserInfo").isEmpty());
        StartHelper.idle();
        assertFalse(page.isFinishing());
    }

    private static EditPersonInfoActivity open() {
        // ARouter starts the page, and its intent is then read back from the application to build
        // the activity.
        ARouter.getInstance().build("/main/EditPersonInfoActivity").withSerializable("response", profile()).navigation();
        Intent started = MinePages.nextStarted();
        assertNotNull(started);
        return Robolectric.buildActivity(EditPersonInfoActivity.class, started).setup().get();
    }

    private static UserInfoResponse.DataBean.Userbean profile() {
        // Parsing the same USER JSON keeps the bean the page gets in step with the backend record.
        return new Gson().fromJson(USER, UserInfoResponse.DataBean.Userbean.class);
    }

    private static TelrorenSettingsListItem item(Activity page, int id) {
        return page.findViewById(id);
    }

    private static OptionsPickerView<?> picker(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // The picker is not a child view itself; one of the container's children carries the
            // OptionsPickerView as its tag.
            if (child.getTag() instanceof OptionsPickerView) {
                return (OptionsPickerView<?>) child.getTag();
            }
        }
        // Failing with a message, instead of returning null, shows plainly when the city click did
        // not bring up the picker.
        throw new AssertionError("no city picker shown");
    }
}
