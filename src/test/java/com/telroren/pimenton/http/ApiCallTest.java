/*
 * Runs the user module's queryUserInfo twice against the backend. The first call has no session,
 * so the failure must reach onError as an ApiException carrying the backend's not-signed-in code
 * and message. setUserInfo then stores a login whose token the backend maps to a user. The second
 * call must deliver the DataBean to onNext and also update the module's own state, seen through
 * getUserName and isNewUser. The subscriber helper records either outcome into AtomicReferences
 * that the waits poll.
 */
package com.telroren.pimenton.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.AbsRxSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A call through the app's API layer (the user module's user info) reaches the backend; a
 * refusal comes back as ApiException with its message, the data as the bean.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiCallTest extends WithBackend {

    @Test
    public void theUserInfoComesBackAsTheBeanAndARefusalAsApiException() {
        StartHelper.storeConsent();
        StartHelper.start();
        IUserModule users = ServiceCenter.getService(IUserModule.class);

        // Nobody signed in: the backend refuses.
        AtomicReference<UserInfoResponse.DataBean> info = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // info and error are shared by both calls. The first call sets only error, so the later
        // wait on info cannot be satisfied by it.
        users.queryUserInfo(subscriber(info, error));
        StartHelper.waitFor(() -> error.get() != null);
        assertTrue(String.valueOf(error.get()), error.get() instanceof ApiException);
        assertEquals(UserEndpoints.NOT_SIGNED_IN, ((ApiException) error.get()).getErrorType());
        assertEquals("not signed in", ((ApiException) error.get()).getErrorMessage());

        // Signed in with a session the backend holds.
        backend.put(UserEndpoints.userKey("session-1"), JsonParser.parseString(
                "{\"user\":{\"userName\":\"Ana\",\"userType\":2},\"isNewLabel\":1}"));
        // The token must equal the session key stored just above, since that token is what the
        // backend's user record is keyed by.
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-1");
        users.setUserInfo(login);
        users.queryUserInfo(subscriber(info, error));
        StartHelper.waitFor(() -> info.get() != null);
        assertEquals("Ana", info.get().getUser().getUserName());
        assertEquals(2, info.get().getUser().getUserType());
        assertEquals("Ana", users.getUserName());
        // isNewLabel 1 in the stored response is what makes isNewUser true.
        assertTrue(users.isNewUser());
    }

    private static AbsRxSubscriber<UserInfoResponse.DataBean> subscriber(
            AtomicReference<UserInfoResponse.DataBean> info, AtomicReference<Throwable> error) {
        // Overrides only onNext and onError. The AtomicReferences let the callbacks, which may run
        // on another thread, hand results to the polling test.
        return new AbsRxSubscriber<UserInfoResponse.DataBean>() {
            @Override
            public void onNext(UserInfoResponse.DataBean bean) {
                info.set(bean);
            }

            @Override
            public void onError(Throwable e) {
                error.set(e);
            }
        };
    }
}
