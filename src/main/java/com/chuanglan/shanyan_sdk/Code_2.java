/*
 * Exposes a lazily created singleton whose methods mostly forward their arguments unchanged to the
 * shared object returned by com.chuanglan.shanyan_sdk.H.Code_2.T(). Operator lookup goes instead
 * to H_2.Code(). A few settings are written straight into static fields of I_2. The debug switch
 * in o also reaches three bundled operator SDKs. Callers get the instance through H() and then
 * call the forwarding methods on it.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.J.J_2;
import com.chuanglan.shanyan_sdk.J.K_2;
import com.chuanglan.shanyan_sdk.J.U_2;
import com.chuanglan.shanyan_sdk.K.H_2;
import com.chuanglan.shanyan_sdk.utils.d;
import com.cmic.gen.sdk.auth.c;
import com.sdk.base.module.manager.SDKManager;
import com.unikuwei.mianmi.account.shield.UniAccountHelper;

public class Code_2 {

    /**
     * 获取sdk单例
     *
     * @return sdk单例
     */
    public static Code_2 H() {
        // Double-checked locking: the outer check skips the lock once the instance exists, the
        // inner check stops two racing threads from each constructing one, and the volatile field
        // makes the finished instance visible to other threads.
        if (Code == null) {
            synchronized (Code_2.class) {
                if (Code == null) {
                    Code = new Code_2();

                }
            }
        }
        return Code;
    }

    /**
     * 获取sdk单例变量
     */
    private static volatile Code_2 Code = null;
    
    /**
     * Private, so H() is the only way to obtain an instance.
     */
    private Code_2() {
    }

    /**
     * Only the flag on the shared object is changed here; o is the method that also switches the
     * operator SDKs' debug settings.
     */
    public void Code(boolean debugMode) {
        com.chuanglan.shanyan_sdk.H.Code_2.T().B(debugMode);
    }

    public void I(boolean isLog) {
        com.chuanglan.shanyan_sdk.H.Code_2.T().O(isLog);
    }


    public void J(boolean isCache) {
        com.chuanglan.shanyan_sdk.H.Code_2.T().R(isCache);
    }

    public void K(boolean isLogin) {
        com.chuanglan.shanyan_sdk.H.Code_2.T().g0(isLogin);
    }

        /**
         * 获取运营商类型
         *
         * @param mContext 上下文
         */
        public String L(Context mContext) {
            d.Y("ProcessShanYanLogger", "getOperatorType");
            // Logs the call under a fixed tag, then returns whatever H_2.Code().T gives for the
            // context.
            return H_2.Code().T(mContext);
        }
    
        /**
         * Same target as a, but with the caller's time value instead of the fixed 0 that a passes.
         */
        public void M(int time, U_2 dataCallback) {
            com.chuanglan.shanyan_sdk.H.Code_2.T().M(time, dataCallback);
        }
    
        public void T(Context context) {
            com.chuanglan.shanyan_sdk.H.Code_2.T().d(context);
        }

        public void U(boolean isFinish) {
            com.chuanglan.shanyan_sdk.H.Code_2.T().W(isFinish);
        }

        public void Y() {
            com.chuanglan.shanyan_sdk.H.Code_2.T().E();
        }

        /**
         * Equivalent to calling M(0, dataCallback).
         */
        public void a(U_2 dataCallback) {
            com.chuanglan.shanyan_sdk.H.Code_2.T().M(0, dataCallback);
        }

        public boolean b() {
            return com.chuanglan.shanyan_sdk.H.Code_2.T().a0();
        }

    /**
     * 获取SDK内部checkbox
     *
     * @return 返回SDK内部checkbox
     */
    public CheckBox c() {
        return com.chuanglan.shanyan_sdk.H.Code_2.T().S();
    }


        public void d(boolean b) {
            com.chuanglan.shanyan_sdk.H.Code_2.T().Z(b);
        }

        public void e(boolean isPortrait) {
            com.chuanglan.shanyan_sdk.H.Code_2.T().d0(isPortrait);
        }

        public void f(Context mContext, String shanyanId, com.chuanglan.shanyan_sdk.J.I_2 resultCallback) {
            // f and i differ only in the first argument to L, 0 here and 1 in i. Both pass the
            // application context rather than the caller's context, so the caller's context object
            // itself is not handed on.
            com.chuanglan.shanyan_sdk.H.Code_2.T().L(0, mContext.getApplicationContext(), shanyanId, resultCallback);
        }


        public void g(boolean flag, K_2 sdkStatusCallback,
                J_2 authPageCallback) {
            com.chuanglan.shanyan_sdk.H.Code_2.T().p(flag, sdkStatusCallback, authPageCallback);
        }

        public void h() {
            com.chuanglan.shanyan_sdk.H.Code_2.T().Q();
        }

        public void i(Context mContext, String shanyanId,
                com.chuanglan.shanyan_sdk.J.I_2 resultCallback) {
            com.chuanglan.shanyan_sdk.H.Code_2.T().L(1, mContext.getApplicationContext(), shanyanId, resultCallback);
        }

        public void j(com.chuanglan.shanyan_sdk.J.Code_2 operatorConfig) {
            com.chuanglan.shanyan_sdk.H.Code_2.T().k(operatorConfig);
        }

        public void k(boolean flag) {
            com.chuanglan.shanyan_sdk.H.Code_2.T().F(flag);
        }

        /**
         * 授权页面UI设置
         *
         * @param privacyUIConfig 界面样式设置
         */
        @Deprecated
        public void l(com.chuanglan.shanyan_sdk.K.Y_2 privacyUIConfig) {
            // toString() is called before forwarding, so a null config throws NullPointerException
            // here; the config goes in the third slot with the two orientation slots null.
            d.Y("UIShanYanTask", "setAuthThemeConfig shanYanUIConfig",
                    privacyUIConfig.toString());
            com.chuanglan.shanyan_sdk.H.Code_2.T().n(null, null, privacyUIConfig);
        }

        /**
         * 横竖屏授权页面UI设置
         *
         * @param portraitPrivacyUIConfig  竖屏UI配置
         * @param landscapePrivacyUIConfig 横屏UI配置
         */
        public void m(com.chuanglan.shanyan_sdk.K.Y_2 portraitPrivacyUIConfig,
                com.chuanglan.shanyan_sdk.K.Y_2 landscapePrivacyUIConfig) {
            // Only the portrait config is dereferenced, so it must not be null; the landscape one
            // is forwarded as given, and the single-config slot that l uses is left null.
            d.Y("UIShanYanTask", "setAuthThemeConfig shanPortraitYanUIConfig",
                    portraitPrivacyUIConfig.toString());
            com.chuanglan.shanyan_sdk.H.Code_2.T().n(
                    portraitPrivacyUIConfig,
                    landscapePrivacyUIConfig,
                    null);
        }

        public void n(boolean isFinish) {
            com.chuanglan.shanyan_sdk.H.Code_2.T().o(isFinish);
        }

    /**
     * 设置调试模式，同时作用于各运营商SDK
     * @param debug true:开启,false:关闭
     */
    public void o(boolean debug) {
        // The same value goes to the static I_2.b0 flag first, then to each operator SDK's own
        // debug or log switch.
        I_2.b0 =  debug;
        SDKManager.setDebug(debug);
        UniAccountHelper.getInstance().setLogEnable(debug);
        c.setDebugMode(debug);
    }

        /**
         * 是否全量上报
         *
         * @param fullReport true:全量上报,false:不全量上报
         */
        public void p(boolean fullReport) {
            // Logs the new value, then stores it in the static I_2.e0, so it applies to every user
            // of that field rather than to this instance.
            d.Y("ProcessShanYanLogger", "setFullReport", fullReport);
            I_2.e0 = fullReport;
        }

        @Deprecated
        public void q(boolean cacheLog) {
            // Unlike p and t, this setter writes its static field I_2.c0 without logging.
            I_2.c0 = cacheLog;
        }

        public void r(boolean isShowed) {
            com.chuanglan.shanyan_sdk.H.Code_2.T().w(isShowed);
        }


        @Deprecated
        public void s(com.chuanglan.shanyan_sdk.J.H_2 listener) {
            com.chuanglan.shanyan_sdk.H.Code_2.T().m(listener);
        }

        /**
         * 设置预取号超时时间
         *
         * @param timeOutForPreLogin 超时时间
         */
        public void t(int timeOutForPreLogin) {
            // Stored in the static I_2.f0 without any range check, so zero or negative values are
            // kept as given.
            d.Y("ProcessShanYanLogger", "setTimeOutForPreLogin", timeOutForPreLogin);
            I_2.f0 = timeOutForPreLogin;
        }

        public void u(com.chuanglan.shanyan_sdk.J.Y_2 loginResultListener) {
            com.chuanglan.shanyan_sdk.H.Code_2.T().l(loginResultListener);
        }

    /**
     * Takes no arguments and forwards to N on the shared object.
     */
    public void v() {
        com.chuanglan.shanyan_sdk.H.Code_2.T().N();
    }
}
