/*
 * Checks the friends page through its route. Twenty-one friends seeded in the backend for 9001
 * arrive as a first page of 20, and a pull-up load adds the last one. Tapping the first row then
 * starts SingleChatActivity for friend 9100. The route only records an intent, which Robolectric
 * then builds into the running page.
 */
package com.telroren.pimenton.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.backend.ImEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.im.activity.FriendsActivity;
import com.telroren.pimenton.im.chat.SingleChatActivity;
import com.telroren.pimenton.login.ILoginModule;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.router.RouterPaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The friends page opened by its route: first page, the next page on pull-up, a tap opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class FriendsListTest extends WithBackend {

    @Test
    public void friendsPageByPageAndATapOpensTheChat() {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp rsp = new LoginRsp();
        rsp.setUserId("9001");
        rsp.setUserToken("token-9001");
        // Logging in through the app's login module makes the app log in to IM, which the next
        // line waits for.
        ServiceCenter.getService(ILoginModule.class).loginSuccess(rsp);
        StartHelper.waitFor(() -> "9001".equals(V2TIMManager.getInstance().getLoginUser()));
        JsonArray friends = new JsonArray();
        // Ids run from 9100 to 9120, so the 21 friends are one full page of 20 plus one.
        for (int i = 0; i < 21; i++) {
            JsonObject friend = new JsonObject();
            friend.addProperty("userId", String.valueOf(9100 + i));
            friend.addProperty("nickName", "friend " + i);
            friends.add(friend);
        }
        backend.put(ImEndpoints.friendsKey("9001"), friends);

        Application app = RuntimeEnvironment.getApplication();
        // Navigating without a context starts the page from the application, so the intent is read
        // from the application's shadow and the page is built from it.
        ARouter.getInstance().build(RouterPaths.friendsActivityPath).navigation();
        Intent opened = shadowOf(app).getNextStartedActivity();
        FriendsActivity page = Robolectric.buildActivity(FriendsActivity.class, opened).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_friends);
        // The first page shows 20 of the 21 friends.
        StartHelper.waitFor(() -> list.getAdapter().getItemCount() == 20);

        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // autoLoadMore takes the place of a pull-up and fetches the next page, which holds only
        // friend 20.
        refresh.autoLoadMore();
        StartHelper.waitFor(() -> list.getAdapter().getItemCount() == 21);
        // With all 21 shown, another autoLoadMore is expected to return false.
        assertFalse(refresh.autoLoadMore());

        // The list is laid out so that the first row's view holder exists for the click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(SingleChatActivity.class.getName(), chat.getComponent().getClassName());
        // Row 0 is friend 9100 + 0, which is passed to the chat as INTENT_DATA.
        assertEquals("9100", chat.getStringExtra("INTENT_DATA"));
    }
}
