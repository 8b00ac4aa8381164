/*
 * Answers whether particular apps are present on the device. Three of the checks pass a fixed
 * package name to one private helper that asks PackageManager for that package. The fourth asks an
 * IWXAPI client, built with the app id from AppInfoUtils, instead of looking up a package.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telroren.pimenton.utils.AppInfoUtils;

public class AppInstallUtils {

    /**
     * 判断app是否安装
     */
    private static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flag 0 asks for no extra package details. A missing package surfaces as
            // NameNotFoundException, which is printed and turned into false instead of
            // propagating.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWeChatInstalledByApi(Context context) {
        // Unlike isWeChatInstalled below, this asks the SDK client rather than PackageManager, so
        // the answer follows the SDK's own installation check.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, AppInfoUtils.getWxAppId(), true);
        if (wxApi.isWXAppInstalled()) {
            return true;
        }
        return false;
    }

    /**
     * 判断Qq是否安装
     */
    public static boolean isQqInstalled(Context context) {
        if (isPackageInstalled(context, "com.tencent.mobileqq")) {
            return true;
        }
        return false;
    }

    /**
     * 判断微博是否安装
     */
    public static boolean isWeiboInstalled(Context context) {
        if (isPackageInstalled(context, "com.sina.weibo")) {
            return true;
        }
        return false;
    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWeChatInstalled(Context context) {
        if (isPackageInstalled(context, "com.tencent.mm")) {
            return true;
        }
        return false;
    }
}
