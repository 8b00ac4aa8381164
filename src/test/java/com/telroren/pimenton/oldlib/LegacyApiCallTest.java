/*
 * Signs a user in through the user module, puts two remarks for that user into the backend, then
 * runs the legacy repository's remark request on an IO thread and waits until a result arrives.
 * The check covers the order and fields of the returned beans and the userId header on the request
 * the backend received.
 */
package com.telroren.pimenton.oldlib;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.telroren.backend.RemarkEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.oldlib.bean.FindUserRemarkBean;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.schedulers.Schedulers;

/**
 * B10 through the legacy API: the session list's remark load (ApiRepository.getUserRemark, as
 * SessionPresenter asks for the remarks page by page) reaches the backend and the remarks it holds
 * for the signed-in user come back as FindUserRemarkBean.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyApiCallTest extends WithBackend {

    @Test
    public void theRemarksOfTheSignedInUserComeBackAsBeans() {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-1");
        // The login goes to the user module before any request is made, so the repository sends
        // user 42; the header check at the end depends on this order.
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        // The key is built from "42", the same id as the sign-in, so these two remarks are the
        // ones the request gets back.
        backend.put(RemarkEndpoints.remarksKey("42"), JsonParser.parseString(
                "[{\"userId\":\"7\",\"remark\":\"Ana\"},{\"userId\":\"9\",\"remark\":\"Bo\"}]"));

        Map<String, Object> page = new HashMap<>();
        page.put("pageNumber", 1);
        // An AtomicReference is used because the list is set on an IO thread and read on the test
        // thread.
        AtomicReference<List<FindUserRemarkBean>> remarks = new AtomicReference<>();
        // Only the success path sets the reference. On an error it stays null, and waitFor keeps
        // polling.
        ApiRepository.getInstance().getUserRemark(page).subscribeOn(Schedulers.io()).subscribe(remarks::set);
        StartHelper.waitFor(() -> remarks.get() != null);

        assertEquals(2, remarks.get().size());
        // Order is kept: the first seeded entry, userId "7" with "Ana", comes back at index 0.
        assertEquals("7", remarks.get().get(0).getUserId());
        assertEquals("Ana", remarks.get().get(0).getRemark());
        assertEquals("Bo", remarks.get().get(1).getRemark());
        // get(0) is the first findUserRemark request the backend recorded, which here is the only
        // one.
        assertEquals("42", backend.received("api2/user/findUserRemark").get(0).header("userId"));
    }
}
