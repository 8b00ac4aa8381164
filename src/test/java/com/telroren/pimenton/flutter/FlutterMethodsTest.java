/*
 * Calls the app's Flutter engine method channel directly from Java, with no Dart side, to check
 * two methods. After the user is set, handleMessageFromDart hands each MethodCall to the native
 * handler. A shared Result records every answer in call order, so index 0 is getUserInfo's answer
 * and index 1 is openWallet's.
 */
package com.telroren.pimenton.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.flutter.fluttercoreservice.FlutterCoreService;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The native methods a Flutter page calls on the app's engine.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterMethodsTest {

    @Test
    public void theSignedInUserIsAnsweredAndUnknownMethodsAreNot() throws Exception {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-7");
        // Set before the calls, since getUserInfo answers with the current user.
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);

        DartExecutor dart = FlutterCoreService.getEngine(RuntimeEnvironment.getApplication()).getDartExecutor();
        List<Object> answers = new ArrayList<>();
        // Each callback appends to answers, so results keep the order of the calls; errors and
        // not-implemented are stored as distinct strings so they can be told apart.
        MethodChannel.Result result = new MethodChannel.Result() {
            public void success(Object answer) {
                answers.add(answer);
            }

            public void error(String code, String message, Object details) {
                answers.add("error " + code);
            }

            public void notImplemented() {
                answers.add("not implemented");
            }
        };
        dart.handleMessageFromDart(FlutterCoreService.CHANNEL, new MethodCall("getUserInfo", null), result);
        dart.handleMessageFromDart(FlutterCoreService.CHANNEL, new MethodCall("openWallet", null), result);

        // getUserInfo answers with a JSON string; the test checks userId 42 and that an avatarUrl
        // key exists, but not that key's value.
        assertEquals("42", new JSONObject((String) answers.get(0)).getString("userId"));
        assertTrue(new JSONObject((String) answers.get(0)).has("avatarUrl"));
        // openWallet has no native handler, so it gets notImplemented.
        assertEquals("not implemented", answers.get(1));
    }
}
