/*
 * Static Android helpers that check the SDK level against Build.VERSION.SDK_INT, post Runnables to
 * the main thread through one shared Handler, and query connectivity through ConnectivityManager.
 * The handler is bound to the main Looper when the class loads, so a post made from any thread
 * runs on the main thread.
 */
package com.telroren.listframe.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class AndroidUtils {

    public static final Handler mainHandler;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * True only when SDK_INT is strictly greater than JELLY_BEAN, because isSdkAbove uses >. On a
     * JELLY_BEAN device itself it returns false.
     */
    public static boolean isJellyBean() {
        return isSdkAbove(Build.VERSION_CODES.JELLY_BEAN);
    }

    public static boolean isSdkAbove(int code) {
        return Build.VERSION.SDK_INT > code;
    }

    /**
     * Also a strict comparison: isSdkBelow(21) is false on level 21.
     */
    public static boolean isSdkBelow(int code) {
        return Build.VERSION.SDK_INT < code;
    }

    public static void removeCallbacks(Runnable r) {
        mainHandler.removeCallbacks(r);
    }

    public static void post(Runnable r) {
        mainHandler.post(r);
    }

    public static void postDelayed(Runnable r, long dt) {
        mainHandler.postDelayed(r, dt);

    }

    /**
     * Makes the same call as postDelayed; dt is in milliseconds, as Handler.postDelayed expects.
     */
    public static void postDelayedOnMainThread(Runnable r, long dt) {
        mainHandler.postDelayed(r, dt);
    }

    /**
     * @param context {@link Context}
     * @return 返回在所有网络类型中是否存在的一种可用的网络
     */
    public static boolean isNetworkAvailable(Context context) {
        // Any exception while querying returns false, including the NullPointerException from a
        // null context.
        try {
            ConnectivityManager connectMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectMgr == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = connectMgr.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return false;
            }

            // A connected network returns true at once. A network that is not connected still
            // counts if it is available and reports connecting.
            if (!activeNetworkInfo.isConnected()) {
                if (!activeNetworkInfo.isAvailable()) {
                    return false;
                } else {
                    if (!activeNetworkInfo.isConnectedOrConnecting()) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /*
	 * 是否是wifi
	 */
    public static boolean isWifi(Context context) {
        // If getSystemService throws, the exception is swallowed and cm stays null, so the method
        // returns false.
        ConnectivityManager cm = null;
        try {
            cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e) {
            e.toString();
        }
        if (cm == null)
            return false;

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null
                && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            // wifi网络
            return true;
        }
        return false;
    }
}
