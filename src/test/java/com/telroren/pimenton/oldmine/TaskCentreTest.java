/*
 * Signs in as 42 with the home init data showing no check-in yet, then calls the task repository's
 * suspend functions from Java by blocking on each one. It reads the task data and the check-in
 * state, checks in once, confirms exactly one new check-in request reached the backend, and reads
 * the state again to see it has changed.
 */
package com.telroren.pimenton.oldmine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.telroren.backend.HomePageEndpoints;
import com.telroren.backend.OldMineEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean;
import com.telroren.pimenton.oldmine.repository.MineTaskCenterRepository;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The task data and the daily check-in of the signed-in user, through the task repositories
 * (nothing in the tree opens a native task centre; the check-in pop-up is a web page).
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCentreTest extends WithBackend {

    /**
     * A fresh repository comes with each test instance.
     */
    private final MineTaskCenterRepository tasks = new MineTaskCenterRepository();

    /**
     * The init entry, keyed by user 42, starts with checkIn false, and the first state read
     * depends on that.
     */
    private void signIn() throws InterruptedException {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-7");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        backend.put(HomePageEndpoints.initKey("42"), JsonParser.parseString("{\"showCheckinPopup\":true,\"checkIn\":false}"));
    }

    /**
     * runBlocking on the empty context runs the suspend call on the calling thread and returns its
     * result. Each lambda hands the continuation c to one suspend method.
     */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Test
    public void theCheckInReachesTheBackendAndTheStateFollows() throws InterruptedException {
        signIn();
        // An empty object is enough for getUserTaskData to return a non-null result.
        backend.put(OldMineEndpoints.tasksKey("42"), JsonParser.parseString("{}"));
        assertNotNull(await((s, c) -> tasks.getUserTaskData(c)));
        DiscoverInitBean.DataBean before = await((s, c) -> tasks.checkSignList(c));
        assertFalse(before.isCheckIn());

        // Counting first makes the check independent of any check-in requests sent during
        // start-up.
        int sent = backend.received("api2/check/checkIn").size();
        assertNotNull(await((s, c) -> tasks.checkIn(c)));
        assertEquals(sent + 1, backend.received("api2/check/checkIn").size());
        DiscoverInitBean.DataBean after = await((s, c) -> tasks.checkSignList(c));
        // The state read after checking in reports true, while the earlier read reported false.
        assertTrue(after.isCheckIn());
    }
}
