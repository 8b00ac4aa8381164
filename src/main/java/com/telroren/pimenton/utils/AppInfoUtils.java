/*
 * Reads app identity from the package manager: the installed version code and version name, and
 * string values from the application's manifest meta-data. Channel and sign-in app keys all go
 * through readMetaData against BaseApp.application. When a package lookup throws
 * NameNotFoundException, the stack trace is printed and the methods fall back to 0 or an empty
 * string.
 */
package com.telroren.pimenton.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import com.blankj.utilcode.util.StringUtils;

public class AppInfoUtils {

    public static final String CHANNEL_META_KEY = "APP_CHANNEL";
    private static final String WX_SECRET_META_KEY = "WX_APP_SECRET";
    private static final String QQ_APP_ID_META_KEY = "qqappid";
    private static final String WX_APP_ID_META_KEY = "WX_APP_ID";
    private static final String QQ_APP_KEY_META_KEY = "QQ_APP_KEY";

    public static String getChannel() {
        return readMetaData(BaseApp.application, CHANNEL_META_KEY);
    }

    public static String getWxAppSecret() {
        return readMetaData(BaseApp.application, WX_SECRET_META_KEY);
    }

    public static String getWxAppId() {
        return readMetaData(BaseApp.application, WX_APP_ID_META_KEY);
    }

    /**
     * Returns 0 when the package lookup fails. Flag 0 asks for no extra package details, since
     * only versionCode is read.
     */
    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        int versionCode = 0;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }

        // PackageInfo.versionName can be null, so a null or empty name is returned as "".
        if (StringUtils.isEmpty(versionName)) {
            return "";
        } else {
            return versionName;
        }
    }

    /**
     * Reads one manifest meta-data entry for this package. The result is "" when the package is
     * not found or when the value is empty or null.
     */
    private static String readMetaData(Context context, String key) {
        String packageName = context.getPackageName();
        ApplicationInfo appInfo;

        String value = "";
        try {
            appInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // Bundle.getString gives null when the key is absent or its value is not a String, for
            // example a number. The check below then turns that null into "".
            value = appInfo.metaData.getString(key);
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }

        if (StringUtils.isEmpty(value)) {
            return "";
        } else {
            return value;
        }
    }

    public static String getQqAppKey() {
        return readMetaData(BaseApp.application, QQ_APP_KEY_META_KEY);
    }

    public static String getQqAppId() {
        return readMetaData(BaseApp.application, QQ_APP_ID_META_KEY);
    }
}
