// Stand-in for the internal core of the one-key login SDK (com.chuanglan.shanyan_sdk), which the
// Maven registry does not serve. It replaces the SDK's carrier login engine with a plain sign-in
// stand-in: the phone's own number is the setting "onekey.phone" (a system property). With no number
// set there is no carrier, so every request that has a result listener is answered with a failure.
// With a number, init and the pre-fetch succeed, and opening the authorisation page logs in at once
// (as if its log-in button were tapped) with a token issued for that number; the server redeems a
// token once, for its number (phoneOfToken). Calls that would change the (never shown) page do
// nothing.
package com.chuanglan.shanyan_sdk.H;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.J.I_2;
import com.chuanglan.shanyan_sdk.J.J_2;
import com.chuanglan.shanyan_sdk.J.K_2;
import com.chuanglan.shanyan_sdk.J.U_2;
import com.chuanglan.shanyan_sdk.K.Y_2;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Code_2 {

    /**
     * Result code of every request answered by this stand-in.
     */
    public static final int CODE_NOT_AVAILABLE = 1023;

    public static final String MSG_NOT_AVAILABLE = "one-key login is not available";

    /** Result code of a successful init and pre-fetch. */
    public static final int CODE_PREFETCHED = 1022;

    /** Result code of the opened page and of the one-key log-in. */
    public static final int CODE_SUCCESS = 1000;

    /** The setting that holds the phone's number. */
    public static final String NUMBER_SETTING = "onekey.phone";

    /** Tokens issued and not yet redeemed, each with its number. */
    private static final Map<String, String> ISSUED = new ConcurrentHashMap<>();

    private static final Code_2 INSTANCE = new Code_2();

    /**
     * Results arrive later on the main thread, as the SDK delivers them, never inside the call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Code_2() {
    }

    public static Code_2 T() {
        return INSTANCE;
    }

    /**
     * Init: answers the masked number, or fails when no number is set up (no carrier to set up).
     */
    public void L(int initType, Context context, String appId, I_2 initListener) {
        answer(initListener::Code);
    }

    /**
     * Pre-fetch of the phone number: answers the masked number, or fails without one.
     */
    public void M(int timeOut, U_2 phoneInfoListener) {
        answer(phoneInfoListener::Code);
    }

    /**
     * Opens the authorisation page and logs in with a new token for the number; without a number
     * the page fails to open and the one-key login listener is never called.
     */
    public void p(boolean isFinish, K_2 openLoginAuthListener, J_2 oneKeyLoginListener) {
        String number = number();
        if (number == null) {
            mainHandler.post(() -> openLoginAuthListener.Code(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE));
            return;
        }
        String token = UUID.randomUUID().toString();
        ISSUED.put(token, number);
        mainHandler.post(() -> {
            openLoginAuthListener.Code(CODE_SUCCESS, maskedNumber());
            oneKeyLoginListener.Code(CODE_SUCCESS, "{\"token\":\"" + token + "\"}");
        });
    }

    /**
     * The number a token was issued for, or null for a token not issued or already redeemed (the
     * carrier's check that the app's server makes).
     */
    public static String phoneOfToken(String token) {
        return token == null ? null : ISSUED.remove(token);
    }

    private interface Listener {
        void Code(int code, String message);
    }

    private void answer(Listener listener) {
        boolean available = number() != null;
        mainHandler.post(() -> listener.Code(available ? CODE_PREFETCHED : CODE_NOT_AVAILABLE,
                available ? maskedNumber() : MSG_NOT_AVAILABLE));
    }

    private static String number() {
        String number = System.getProperty(NUMBER_SETTING);
        return number == null || number.isEmpty() ? null : number;
    }

    /** The set-up number as the page shows it: {"number":"137****7000"}. */
    private static String maskedNumber() {
        String number = number();
        String masked = number.length() < 7 ? number : number.substring(0, 3) + "****" + number.substring(number.length() - 4);
        return "{\"number\":\"" + masked + "\"}";
    }

    /**
     * Whether a pre-fetch can succeed: only with a number set up.
     */
    public boolean a0() {
        return number() != null;
    }

    /**
     * The privacy checkbox lives on the authorisation page, which is never shown.
     */
    public CheckBox S() {
        return null;
    }

    // The calls below only configure the SDK or its authorisation page; with no page and no
    // carrier they have nothing to act on.

    public void B(boolean flag) {
    }

    public void O(boolean flag) {
    }

    public void R(boolean flag) {
    }

    public void g0(boolean flag) {
    }

    public void d(Context context) {
    }

    public void W(boolean flag) {
    }

    public void E() {
    }

    public void Z(boolean flag) {
    }

    public void d0(boolean flag) {
    }

    public void Q() {
    }

    public void k(com.chuanglan.shanyan_sdk.J.Code_2 actionListener) {
    }

    public void F(boolean flag) {
    }

    public void n(Y_2 portraitConfig, Y_2 landscapeConfig, Y_2 config) {
    }

    public void o(boolean flag) {
    }

    public void w(boolean flag) {
    }

    public void m(com.chuanglan.shanyan_sdk.J.H_2 listener) {
    }

    public void l(com.chuanglan.shanyan_sdk.J.Y_2 listener) {
    }

    public void N() {
    }
}
