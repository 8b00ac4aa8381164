/*
 * Runs the recharge-banner condition service end to end for user cond-1. The flag starts false, a
 * custom IM message from account -1 to 42 turns it on, and then a server answer stored in the
 * backend turns it off and supplies the set of reached conditions.
 */
package com.telroren.pimenton.pay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.backend.RechargeRecordEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.oldlib.service.IUserRechargeCondition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;

/**
 * The recharge-banner condition: the system user's IM message sets the flag; asking the server
 * replaces the flag and the conditions reached.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeConditionTest extends WithBackend {

    @Test
    public void systemMessageSetsTheFlagAndTheServerTheConditions() {
        PaySession.startSignedIn(backend, "cond-1");
        IUserRechargeCondition condition = ServiceCenter.getService(IUserRechargeCondition.class);
        // Right after a signed-in start, with nothing received, the flag reads false.
        assertFalse(condition.get());

        // Logging in as -1 makes the message below go out from that account. The body nests the
        // flag as an escaped JSON string inside msgBody, next to chattype 99 and msgType 53.
        V2TIMManager.getInstance().login("-1", "", null);
        String body = "{\"chattype\":99,\"msgType\":53,\"msgBody\":\"{\\\"reachShowCondition\\\":true}\"}";
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createCustomMessage(
                body.getBytes(StandardCharsets.UTF_8)), "42", null, 0, false, null, null);
        // The test logs back in as 42, the recipient, before polling. The flag is set
        // asynchronously, so waitFor polls get rather than asserting at once.
        V2TIMManager.getInstance().login("42", "", null);
        StartHelper.waitFor(condition::get);

        // The stored answer sets the flag to false and lists only firstPay as reached. update
        // makes the service ask the server again, and the test then polls until the flag falls.
        backend.put(RechargeRecordEndpoints.conditionKey("cond-1"),
                JsonParser.parseString("{\"reachShowCondition\":false,\"showConditions\":[\"firstPay\"]}"));
        condition.update();
        StartHelper.waitFor(() -> !condition.get());
        // The check works as a subset test. {firstPay} is covered by the server's list, but
        // {firstPay, vip} is not because vip was never returned, so every asked condition must be
        // present.
        assertTrue(condition.isConditionsReached(new HashSet<>(Arrays.asList("firstPay"))));
        assertFalse(condition.isConditionsReached(new HashSet<>(Arrays.asList("firstPay", "vip"))));
    }
}
