// Stand-in for the internal core of the one-key login SDK (com.chuanglan.shanyan_sdk), which the
// Maven registry does not serve. It replaces the SDK's carrier login engine: no carrier login is
// available, so every request that has a result listener is answered with a failure, and calls
// that would change the (never shown) authorisation page do nothing.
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

public class Code_2 {

    /**
     * Result code of every request answered by this stand-in.
     */
    public static final int CODE_NOT_AVAILABLE = 1023;

    public static final String MSG_NOT_AVAILABLE = "one-key login is not available";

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
     * Init: there is no carrier SDK to set up, so init fails.
     */
    public void L(int initType, Context context, String appId, I_2 initListener) {
        mainHandler.post(() -> initListener.Code(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE));
    }

    /**
     * Pre-fetch of the phone number: fails, there is no carrier.
     */
    public void M(int timeOut, U_2 phoneInfoListener) {
        mainHandler.post(() -> phoneInfoListener.Code(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE));
    }

    /**
     * Opening the authorisation page fails, so no token is ever requested and the one-key login
     * listener is never called.
     */
    public void p(boolean isFinish, K_2 openLoginAuthListener, J_2 oneKeyLoginListener) {
        mainHandler.post(() -> openLoginAuthListener.Code(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE));
    }

    /**
     * No pre-fetch ever succeeds.
     */
    public boolean a0() {
        return false;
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
