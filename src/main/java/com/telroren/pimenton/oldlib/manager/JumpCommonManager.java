/*
 * Routes a jump by the shape of typeParam alone. Addresses starting with http or https go to
 * WebActivity, strings starting with a slash go to Router, and anything else is logged and
 * dropped. The type is only logged and never used to choose a target. jsJumpCounter forwards to
 * the same logic.
 */
package com.telroren.pimenton.oldlib.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.web.activity.WebActivity;
import com.telroren.wtp.log.Logger;

/**
 * The one jump that banners, pushes, pop-ups and web pages hand a (type, typeParam) pair to. The
 * param names the target: a web address opens that page, a route path opens its screen.
 */
public class JumpCommonManager {
    private static final String TAG = "JumpCommonManager";

    public static void nativeJump(Context context, int type, String typeParam) {
        Logger.info(TAG, "nativeJump type=%s param=%s", type, typeParam);
        // A null or empty param ends the jump after logging and before any routing.
        if (TextUtils.isEmpty(typeParam)) {
            return;
        }
        if (typeParam.startsWith("http://") || typeParam.startsWith("https://")) {
            WebActivity.open(context, typeParam);
        } else if (typeParam.startsWith("/")) {
            Router.navigate(typeParam);
        } else {
            Logger.warn(TAG, "no target for type %s", type);
        }
    }

    /** A web page's request to open a native page: the same jump as the native one. */
    public static void jsJumpCounter(Activity activity, int nativePage, String jsData) {
        nativeJump(activity, nativePage, jsData);
    }
}
