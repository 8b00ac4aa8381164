/*
 * Checks whether the installed APK carries libShanYCore.so for one of the device's ABIs and, when
 * the conditions allow, calls NetworkSwitcher.switchNetwork and reports progress to one optional
 * Listener. runCheck drives the flow: it gates on a stored preference and the caller's flag, then
 * on network readiness, mobile network availability and isSoFileExist. isSoFileExist opens the APK
 * as a zip and hands the lookup to findSoEntry. Each callback reads the listener into a local
 * first, so a null listener drops the event.
 */
package com.chuanglan.shanyan_sdk.library;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.chuanglan.shanyan_sdk.SdkCore;
import com.chuanglan.shanyan_sdk.utils.LogUtils;
import com.chuanglan.shanyan_sdk.utils.NetworkSwitcher;
import com.chuanglan.shanyan_sdk.utils.PreferenceStore;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibChecker extends NativeLibCheckTask {

    /**
     * volatile for the double-checked locking in getInstance.
     */
    private static volatile NativeLibChecker instance;
    private Listener listener;

    private void reportFailure(int code, String message) {
        // Reading into a local means a concurrent setListener(null) between the check and the call
        // cannot cause a NullPointerException.
        Listener callback = listener;
        if (callback != null) callback.onFailure(code, message);
    }

    private void reportSuccess(int code, String message) {
        Listener callback = listener;
        if (callback != null) callback.onSuccess(code, message);
    }

    /**
     * From API 21 this is the SUPPORTED_ABIS list; older devices fall back to the primary and
     * secondary ABI fields.
     */
    private String[] getSupportedAbis() {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            return android.os.Build.SUPPORTED_ABIS;
        } else {
            return new String[]{android.os.Build.CPU_ABI, android.os.Build.CPU_ABI2};
        }
    }

    private void notifyPrepared() {
        Listener callback = listener;
        if (callback != null) callback.onPrepared();
    }

    // Looks for the native core library inside the APK for each supported ABI.
    private ZipEntry findSoEntry(ZipFile zipFile) {
        // ABIs are tried in array order, and the first one whose path exists wins. For example,
        // with {"arm64-v8a","armeabi-v7a"} and only lib/armeabi-v7a/libShanYCore.so packaged, the
        // second pass returns that entry.
        String[] abis = getSupportedAbis();
        if (abis == null || abis.length <= 0) return null;
        for (String abi : abis) {
            ZipEntry entry = zipFile.getEntry("lib/" + abi + "/libShanYCore.so");
            LogUtils.d("NetworkShanYanLogger", "getZipEntry cupABI=", abi);
            if (entry != null) {
                LogUtils.d("NetworkShanYanLogger", "getZipEntry ExistSoFile ABI=", abi);
                return entry;
            }
        }
        return null;
    }

    public static NativeLibCheckTask getInstance() {
        if (instance == null) {
            synchronized (NativeLibChecker.class) {
                if (instance == null) instance = new NativeLibChecker();
            }
        }
        return instance;
    }

    @Override
    public void runCheck(Context context, Boolean enableMobileDataOverhead) {
        try {
            // Returns with no callback when "preResult" is stored as true or the flag is false; a
            // null flag throws on unboxing and ends in onFailure(0) below.
            if (PreferenceStore.getBoolean(context, "preResult", false) || !enableMobileDataOverhead) return;
            // If any of these three checks fails, the method also returns without calling the
            // listener.
            if (com.chuanglan.shanyan_sdk.utils.NetworkUtils.isReady(context, null)
                    && com.chuanglan.shanyan_sdk.utils.NetworkUtils.isMobileNetworkAvailable(context)
                    && isSoFileExist(context)) {
                // The start time is recorded and onPrepared fires before the switch, then
                // onSuccess(1) follows, or onFailure(0) if the switch throws.
                SdkCore.checkStartTime = System.currentTimeMillis();
                notifyPrepared();
                try {
                    NetworkSwitcher.switchNetwork(context);
                    reportSuccess(1, "check_success");
                } catch (Throwable e2) {
                    LogUtils.e("ExceptionShanYanTask", "switchNetworkTool Exception_e=", e2);
                    reportFailure(0, "check_failed");
                }
            }
        } catch (Throwable e) {
            LogUtils.e("ExceptionShanYanTask", "check_failed Exception_e=", e);
            reportFailure(0, "check_failed");
        }
    }

    public boolean isSoFileExist(Context context) {
        // result drops to false only when no entry is found. result2 stays false unless the APK
        // path is present and the zip opened, so a missing ApplicationInfo, a missing sourceDir or
        // an open error all yield false.
        boolean result = true, result2 = false;
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo != null && appInfo.sourceDir != null) {
                ZipFile zipFile = new ZipFile(appInfo.sourceDir);
                if (findSoEntry(zipFile) == null) {
                    LogUtils.d("NetworkShanYanLogger", "not exist soFile");
                    result = false;
                }
                result2 = result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("NetworkShanYanLogger", "isExistSoFile Exception_e=", e);
        }
        return result2;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * All callbacks run synchronously on the thread that calls runCheck.
     */
    public interface Listener {

        void onSuccess(int state, String message);

        void onPrepared();

        void onFailure(int state, String message);
    }
}
