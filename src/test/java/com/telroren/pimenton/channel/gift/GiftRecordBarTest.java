/*
 * Posts a vcType 176 gift record with finishCombo set, one acceptor and a total count of 3, then
 * waits for the latest-gift bar to read "Ana 送给 Bo rosex3". A tap on the bar must send one method
 * call to Dart on FlutterCoreService.CHANNEL: the gift record route, with room 1004 in its
 * arguments. A later vcType 2 message hides the bar as INVISIBLE, not GONE.
 */
package com.telroren.pimenton.channel.gift;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.flutter.bridge.FlutterRoute;
import com.telroren.pimenton.flutter.fluttercoreservice.FlutterCoreService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.flutter.plugin.common.MethodCall;

/**
 * A room's gift record shows in the latest-gift bar; a tap on the bar opens the room's
 * gift record page (Flutter) for the room; the end of the live clears the bar.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftRecordBarTest extends WithBackend {

    @Test
    public void latestGiftShownAndOpensRecordList() throws Exception {
        ChannelPage page = GiftPanels.enterRoom(backend, 0, "[]");
        GiftPanels.roomMessage("{\"vcType\":176,\"dataContent\":\"{\\\"userName\\\":\\\"Ana\\\",\\\"finishCombo\\\":true,"
                + "\\\"giftInfo\\\":{\\\"giftName\\\":\\\"rose\\\"},\\\"giftAcceptors\\\":[{\\\"userName\\\":\\\"Bo\\\",\\\"totalSendCount\\\":3}]}\"}");
        TextView bar = page.findViewById(R.id.tvGiftMsg);
        // The bar text is the sender, " 送给 ", the acceptor, a space, the gift name, "x" and the
        // acceptor's totalSendCount.
        StartHelper.waitFor(() -> "Ana 送给 Bo rosex3".equals(bar.getText().toString()));

        bar.performClick();
        // Only the first call sent to Dart on the core channel is read, so the tap must be the
        // first thing to send on it in this test.
        MethodCall call = FlutterCoreService.getEngine(RuntimeEnvironment.getApplication()).getDartExecutor()
                .sentToDart(FlutterCoreService.CHANNEL).get(0);
        assertEquals(FlutterRoute.SEND_GIFT_RECORD, call.method);
        // The call's arguments are a JSON string whose nested "arguments" object holds roomId as
        // the number 1004, not the string "1004".
        assertEquals(1004, new JSONObject((String) call.arguments).getJSONObject("arguments").getInt("roomId"));

        GiftPanels.roomMessage("{\"vcType\":2}");
        StartHelper.waitFor(() -> bar.getVisibility() == View.INVISIBLE);
    }
}
