/*
 * Holds process-wide runtime facts, such as package and process name, channel, version and debug
 * flags, in static fields that init fills once from the Application. init installs the resource,
 * crash and app info providers into AppContextHolder, sets up logging and preferences, then runs
 * the flag steps in an order where each reads fields set before it. isDebugEnabled combines the
 * snapshot, debuggable, pre-release and force-close flags with an optional JSON config file from
 * external storage. Before init, fields keep their defaults: empty names, process type other,
 * flags false.
 */
package com.telroren.pimenton.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.BuglyLog;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.utils.urls.UrlConfig;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.core.AppInfoProvider;
import com.telroren.wtp.core.CrashGuard;
import com.telroren.wtp.core.DebugConfig;
import com.telroren.wtp.core.ResourceHelper;
import com.telroren.wtp.log.LogOutput;
import com.telroren.wtp.log.LogRecord;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.AppMetaUtils;
import com.telroren.wtp.utils.ProcessNameUtils;
import com.telroren.wtp.utils.SharedPrefsUtil;

import java.io.File;

public final class AppRuntime {
    private static final String TAG = "Constant";
    public static final int PROCESS_MAIN = 1;
    public static final int PROCESS_OTHER = 0;
    private static String defaultProcessName = "";
    public static final String SYSTEM_FORCE_CLOSE_DEBUGGABLE_KEY = "SYSTEM_IsForceCloseDebuggable";
    private static String packageName = "";
    private static String processName = "";
    /**
     * Stays PROCESS_OTHER unless initProcessType2 finds the process name equal to the package
     * name.
     */
    private static int processType;
    public static String channel;
    public static String versionName;
    private static int versionCode;
    public static boolean isSnapshot = false;
    /**
     * Built once at class load as the external storage root followed by "/gtp.config".
     */
    private static final String GTP_CONFIG_PATH = Environment.getExternalStorageDirectory() + "/gtp.config";
    /**
     * Non-null only when loadConfigFile parsed a non-empty file; its presence forces isDebuggable
     * on and lifts the pre-release block in isDebugEnabled.
     */
    private static HostConfigHolder config;
    private static boolean forceCloseDebuggable = false;
    private static boolean isDebuggable = false;
    private static boolean isPreRelease = false;
    public static boolean isReleaseFlag = false;
    private static boolean isNotFirstVersion = false;

    public static String getBuildName() {
        return "buge";
    }

    public static String getPackageName() {
        return packageName;
    }

    public static String getProcessName() {
        return processName;
    }

    /**
     * An empty name returns null, a missing property returns "unknown", and an exception is
     * printed and also yields null.
     */
    private static String getSystemProperty(String propName) {
        String line = null;
        try {
            if (!TextUtils.isEmpty(propName)) {
                line = System.getProperties().getProperty(propName, "unknown");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return line;
    }

    public static HostConfigHolder getConfig() {
        return config;
    }

    public static String getUserAgent(Context context) {
        String userAgent = "";
        // The WebView user agent is tried only on API 17 and above; if it fails or is empty, the
        // http.agent system property is used, which may be "unknown".
        if (Build.VERSION.SDK_INT >= 17 && context != null) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                e.printStackTrace();
                userAgent = "";
            }
        }
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = getSystemProperty("http.agent");
        }
        return userAgent;
    }

    public static boolean isMainProcess() {
        return processType == PROCESS_MAIN;
    }


    /**
     * Only the stored preference is written; initDebugFlags copies it into forceCloseDebuggable,
     * so isDebugEnabled sees the change after the next init while isForceCloseDebuggable sees it
     * at once.
     */
    public static void setForceCloseDebuggable(boolean gIsForceCloseDebuggable) {
        SharedPrefsUtil.getInstance(AppContextHolder.resourceHelper.getContext()).putBoolean(SYSTEM_FORCE_CLOSE_DEBUGGABLE_KEY, gIsForceCloseDebuggable);
    }

    public static boolean isDebugEnabled() {
        // Force-close wins, then a pre-release build without a config file is off, and only then
        // snapshot or debuggable turns it on; a snapshot pre-release build gives false without a
        // config file and true with one.
        if (forceCloseDebuggable) {
            return false;
        } else if (isPreRelease && !hasConfig()) {
            return false;
        } else {
            return isSnapshot || isDebuggable;
        }
    }

    public static void init(final Application application) {
        if (application == null) {
            Logger.error(TAG, "initProcessType() WTF: context is null!", new RuntimeException("stack_trace"));
            return;
        }
        // The providers go in first because later steps, such as loadConfigFile, reach the context
        // through AppContextHolder.resourceHelper.
        AppContextHolder.setResourceHelper(new ResourceHelper() {
            @Override
            public Application getApplication() {
                return application;
            }

            @Override
            public Context getContext() {
                return application;
            }
        });
        AppContextHolder.setCrashGuard(new CrashGuard() {
            @Override
            public void crashIfDebug(String format, Object... args) {
                // The message is always logged; it is thrown only when the debug config reports
                // debugging enabled, so other runs continue.
                String message = String.format(format, args);
                AppContextHolder.logger.warn(AppRuntime.TAG, "crashIfDebug: %s", message);
                if (AppContextHolder.debugConfig.isDebugEnabled()) {
                    throw new RuntimeException(message);
                }
            }

            @Override
            public void crashIfDebugWithCause(Throwable cause, String format, Object... args) {
                String message = String.format(format, args);
                AppContextHolder.logger.verbose(AppRuntime.TAG, "crashIfDebug: " + message, cause);
                if (AppContextHolder.debugConfig.isDebugEnabled()) {
                    if (cause == null) {
                        throw new RuntimeException(message);
                    }
                    throw new RuntimeException(message, cause);
                }
            }

            @Override
            public void crashIfDebugUnless(boolean expression, String format, Object... args) {
                if (!expression) {
                    crashIfDebug(format, args);
                }
            }
        });
        AppContextHolder.setAppInfoProvider(new AppInfoProvider() {
            @Override
            public boolean isTestEnv() {
                return UrlConfig.isTestEnv();
            }

            @Override
            public int getVersionCode() {
                return AppRuntime.versionCode;
            }

            @Override
            public int getVersionCodeInt() {
                return AppRuntime.versionCode;
            }

            @Override
            public String getVersionName() {
                return AppRuntime.versionName;
            }

            @Override
            public String getChannel() {
                return AppRuntime.channel;
            }

            @Override
            public boolean isSnapshot() {
                return AppRuntime.isSnapshot;
            }

            @Override
            public boolean isDebugEnabled() {
                return AppRuntime.isDebugEnabled();
            }
        });
        Logger.init(application);
        SharedPrefsUtil.setFileName("pimenton.configuration.configuration");
        SharedPrefsUtil.init(application, new MmkvPreferencesProvider());
        DebugConfig config = AppContextHolder.debugConfig;
        // Level 2 in debug and 4 otherwise; on the scale LogPrinter switches on, 2 is its verbose
        // branch and 4 its info branch.
        Logger.setLevel(config.isDebug() ? 2 : 4);
        Logger.setDebug(config.isDebug());
        Logger.setPrinter(new LogPrinter());
        // Registered before loadConfigFile may first reach isDebuggable, which writes through
        // AppContextHolder.logger.
        AppContextHolder.setLogger(Logger.getLogger());
        // Step order matters: loadConfigFile needs isSnapshot, initFlags needs the version code,
        // initDebugFlags needs the config and preferences, and initPreRelease needs isSnapshot.
        initServices(application);
        initSnapshotFlag(application);
        loadConfigFile();
        initChannel(application);
        initVersionInfo(application);
        initFlags();
        initDebugFlags(application);
        initPreRelease(application);
        initProcessType2(application);
    }

    private static void initFlags() {
        // versionCode stays 0 when the package lookup failed, so that case also counts as the
        // first version.
        isNotFirstVersion = !isVersionCodeOne();
    }


    private static void initChannel(Context context) {
        channel = AppMetaUtils.getMetaData(context, "APP_CHANNEL");
    }

    private static void initDebugFlags(final Context context) {
        // A config file forces debuggable on regardless of the package flag, so this override
        // comes last.
        isDebuggable = isDebuggable(context);
        forceCloseDebuggable = SharedPrefsUtil.getInstance(context).getBoolean(SYSTEM_FORCE_CLOSE_DEBUGGABLE_KEY, false);
        if (hasConfig()) {
            isDebuggable = true;
        }
    }

    public static void initProcessType2(Context context) {
        // The main process is the one whose name equals the package name; a name with a suffix
        // such as ":push" stays PROCESS_OTHER, and an empty name on either side is only logged.
        String procName = ProcessNameUtils.getProcessName(context);
        String pkgName = context.getPackageName();
        processName = procName;
        packageName = pkgName;
        if (TextUtils.isEmpty(procName)) {
            Logger.warn(TAG, "initProcessType() WTF: procName is empty!");
        } else if (TextUtils.isEmpty(pkgName)) {
            Logger.warn(TAG, "initProcessType() WTF: pkgName is empty!");
        } else if (procName.equals(pkgName)) {
            processType = PROCESS_MAIN;
        }
    }

    private static void initServices(Application context) {
        ServiceCenter.getInstance().init(ServiceCenterHelper.createLogAdapter(),
                ServiceCenterHelper.createServiceLogger(),
                ServiceCenterHelper.createServiceCallback());
        ServiceCenter.registerService(new BgServiceRegister(context));
    }

    private static void initSnapshotFlag(Context context) {
        try {
            // A version name containing "-SNAPSHOT", for example "1.2.0-SNAPSHOT", marks a
            // snapshot build; a failed lookup counts as not snapshot.
            isSnapshot = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName.contains("-SNAPSHOT");
        } catch (PackageManager.NameNotFoundException e) {
            isSnapshot = false;
        }
    }

    private static void loadConfigFile() {
        // Read only in snapshot or debuggable builds; a missing file, empty content or bad JSON
        // leaves config null.
        if (!isSnapshot && !isDebuggable(AppContextHolder.resourceHelper.getContext())) {
            return;
        }
        try {
            String json = com.blankj.utilcode.util.FileIOUtils.readFile2String(new File(GTP_CONFIG_PATH));
            if (!TextUtils.isEmpty(json)) {
                config = new Gson().fromJson(json, HostConfigHolder.class);
            }
        } catch (Exception e) {
        }
    }

    private static void initPreRelease(Context context) {
        // Needs both a snapshot build and IS_PRE_RELEASE meta-data equal to "1".
        if (isSnapshot && "1".equals(AppMetaUtils.getMetaData(context, "IS_PRE_RELEASE", ""))) {
            isPreRelease = true;
        }
    }

    private static void initVersionInfo(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = info.versionCode;
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static boolean isDebuggable(Context context) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo appInfo = null;
        try {
            // Looks up the application info with flag 128; a failure is logged and leaves appInfo
            // null, so the result is true only when info was found and bit 2 of its flags is set.
            appInfo = pm.getApplicationInfo(context.getPackageName(), 128);
        } catch (PackageManager.NameNotFoundException e) {
            AppContextHolder.logger.error("Utils", e);
            e.printStackTrace();
        }
        boolean debuggable = appInfo != null && (appInfo.flags & 2) > 0;
        AppContextHolder.logger.debug(TAG, "isDebugMode debuggable: " + debuggable);
        return debuggable;
    }

    public static boolean isForceCloseDebuggable() {
        return SharedPrefsUtil.getInstance(AppContextHolder.resourceHelper.getContext()).getBoolean(SYSTEM_FORCE_CLOSE_DEBUGGABLE_KEY, false);
    }

    private static boolean isVersionCodeAboveOne() {
        return versionCode > 1;
    }

    public static boolean isVersionCodeOne() {
        return !isVersionCodeAboveOne();
    }

    private static boolean hasConfig() {
        return config != null;
    }

    private static class LogPrinter implements LogOutput {

        @Override
        public void print(LogRecord info) {
            StringBuilder sb = new StringBuilder();
            sb.append("tid:");
            sb.append(info.threadId());
            sb.append("/");
            sb.append(info.threadName());
            sb.append(" ");
            sb.append(info.message());
            sb.append("\n");
            sb.append(Log.getStackTraceString(info.throwable()));
            String fileName = info.fileName();
            int lineNumber = info.lineNumber();
            if (!"".equals(fileName)) {
                sb.append("(");
                sb.append(fileName);
                if (-1 != lineNumber) {
                    sb.append(":");
                    sb.append(lineNumber);
                }
                sb.append(")");
            }
            String message = sb.toString();
            // Priorities 2 to 7 go to the matching BuglyLog level, with 6 and 7 both sent as
            // errors; any other priority is dropped.
            switch (info.priority()) {
                case 4:
                    BuglyLog.i(info.tag(), message);
                    return;
                case 5:
                    BuglyLog.w(info.tag(), message);
                    return;
                case 6:
                case 7:
                    BuglyLog.e(info.tag(), message);
                    return;
                case 3:
                    BuglyLog.d(info.tag(), message);
                    return;
                case 2:
                    BuglyLog.v(info.tag(), message);
                    return;
                default:
                    return;
            }
        }

        @Override
        public void flush() {
        }
    }
}
