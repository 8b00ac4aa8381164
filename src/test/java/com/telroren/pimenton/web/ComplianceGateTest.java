/*
 * Runs the compliance gate against the backend for a user whose token keys the stored user record.
 * isRealName stays null until the first check, which sends one checkCompliance request, runs the
 * callback and keeps hasRealName. A second check runs its callback without a request. After the
 * stored record changes, posting JsRealNameEvent(1) makes the gate ask again and pick up the new
 * value.
 */
package com.telroren.pimenton.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.oldlib.service.IComplianceCheckingService;
import com.telroren.pimenton.protocol.eventbus.JsRealNameEvent;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.EventBusUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The compliance gate the home popups wait for: the first check asks the backend and then lets the
 * gated work run; later checks answer from the kept state; a real-name result from a web page
 * (JsRealNameEvent 1) drops the kept state and asks again.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplianceGateTest extends WithBackend {

    @Test
    public void gateRunsAfterTheBackendAnswersAndAsksAgainAfterRealName() {
        StartHelper.storeConsent();
        StartHelper.start();
        // The record is keyed by cc-1, the token the user below logs in with.
        backend.put(UserEndpoints.userKey("cc-1"), JsonParser.parseString("{\"user\":{\"hasRealName\":false}}"));
        LoginRsp login = new LoginRsp();
        login.setUserId("7");
        login.setUserToken("cc-1");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        IComplianceCheckingService gate = ServiceCenter.getService(IComplianceCheckingService.class);
        assertNull(gate.isRealName());

        AtomicInteger passed = new AtomicInteger();
        gate.check(passed::incrementAndGet);
        StartHelper.waitFor(() -> passed.get() == 1);
        assertEquals(Boolean.FALSE, gate.isRealName());
        gate.check(passed::incrementAndGet);
        // Read without waiting, so the second check must have run its callback before returning; a
        // request count still at 1 shows it did not ask the backend.
        assertEquals(2, passed.get());
        assertEquals(1, backend.received("api2/user/checkCompliance").size());

        backend.put(UserEndpoints.userKey("cc-1"), JsonParser.parseString("{\"user\":{\"hasRealName\":true}}"));
        EventBusUtils.post(new JsRealNameEvent(1));
        StartHelper.waitFor(() -> Boolean.TRUE.equals(gate.isRealName()));
        // A second request shows the new value came from asking again, not from the first answer.
        assertTrue(backend.received("api2/user/checkCompliance").size() == 2);
    }
}
