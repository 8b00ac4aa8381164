/*
 * Reads device and network details from Android system services: phone identifiers, Android ID,
 * Wi-Fi info, IP and MAC, operator name, running processes and the clipboard. Most getters return
 * "" or UNSET until the agreement flag is true. That flag is set at class load from the compliance
 * service or later by grantAgreementPermission. Most values are cached per process with
 * double-checked locking, each on its own lock and volatile field. The clipboard is cached too,
 * and refreshed by one system listener that fans each change out to weakly held app listeners.
 */
package com.telroren.pimenton;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.compliance.ISafetyComplianceService;
import com.telroren.pimenton.permission.PermissionChecker;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SystemInfoUtils {

    private static final String TAG = "SystemInfoUtils";

    /**
     * Marks ipAddress as not yet read and is returned when agreement is missing or the read fails;
     * because the fast path tests against it, a read yielding -1 is not kept and the next call
     * reads again.
     */
    private static final int UNSET = -1;

    /**
     * Turns any exception from the lookup, such as a SecurityException without location permission
     * or an IllegalArgumentException for an unknown provider, into null, so callers treat it like
     * no fix.
     */
    @SuppressLint("MissingPermission")
    private static Location getLastKnownLocationOrNull(LocationManager locationManager, String provider) {
        try {
            return locationManager.getLastKnownLocation(provider);
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Without agreement this reads fresh on every call and stores nothing; once agreed, the first
     * non-null result is kept for the process lifetime, so later network changes are not
     * reflected, while a null result is re-read next time.
     */
    public static WifiInfo getWifiInfo() {

        if (!hasAgreementPermission.get()) {
            AppContextHolder.logger.warn(TAG, "getConnectionInfo not agreement permission");
            return getConnectionInfoInner();
        }
        WifiInfo localValue = wifiInfo;
        if (localValue != null) {
            return localValue;
        }

        // The second null check inside the lock ensures only one of several racing threads
        // performs the system read.
        synchronized (wifiInfoLock) {
            if (wifiInfo == null) {
                wifiInfo = getConnectionInfoInner();
            }
        }
        return wifiInfo;
    }

    @SuppressLint("HardwareIds")
    @TargetApi(Build.VERSION_CODES.DONUT)
    private static String getAndroidIdInner(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Logger.infoFormat(TAG, "getAndroidId return %b", !TextUtils.isEmpty(androidId));
        return androidId;
    }

    private static WifiInfo getConnectionInfoInner() {
        WifiInfo wifiInfo;
        try {
            WifiManager wifiMan = (WifiManager) AppContextHolder.instance.getAppContext().getSystemService(Context.WIFI_SERVICE);
            wifiInfo = wifiMan.getConnectionInfo();
        } catch (Exception e) {
            wifiInfo = null;
            AppContextHolder.logger.warn(TAG, "getConnectionInfoInner", e);
        }
        return wifiInfo;
    }

    /**
     * The permission and agreement checks run before the cache on every call, so a value cached
     * earlier is hidden again ("" returned) if READ_PHONE_STATE is later denied.
     */
    public static String getImei() {
        if (PermissionChecker.isPermissionDenied(AppContextHolder.instance.getContext(), Manifest.permission.READ_PHONE_STATE)){
            return "";
        }
        if (!hasAgreementPermission.get()) {
            return "";
        }

        String localValue = imei;
        if (localValue != null) {
            return localValue;
        }

        synchronized (imeiLock) {
            if (imei == null) {
                imei = getImeiInner();
            }
        }
        return imei;
    }

    /**
     * On API 26 and above getImei is used, below that getDeviceId; because null or empty is turned
     * into "", the cached value becomes "" rather than null and the read is not retried.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String getImeiInner() {
        String imeiResult = null;
        try {
            final TelephonyManager tm = (TelephonyManager) AppContextHolder.instance.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                if (Build.VERSION.SDK_INT >= 26) {
                    imeiResult = tm.getImei();
                } else {
                    imeiResult = tm.getDeviceId();
                }
            }
        } catch (Exception e) {

        }

        if (TextUtils.isEmpty(imeiResult)) {
            imeiResult = "";
        }

        Logger.infoFormat(TAG, "getDeviceIdInner return %b", !TextUtils.isEmpty(imeiResult));
        return imeiResult;
    }

    /**
     * Returns addresses only when the argument really is a NetworkInterface and null for anything
     * else, including null; nothing is cached, and the synchronized modifier serializes all
     * callers on the class.
     */
    public synchronized static Enumeration getInetAddresses2(Object networkInterface) {
        if (networkInterface instanceof NetworkInterface) {
            NetworkInterface networkInterface1 = (NetworkInterface) networkInterface;
            Enumeration<InetAddress> inetAddresses = networkInterface1.getInetAddresses();
            return inetAddresses;
        }
        return null;
    }

    /**
     * The first call registers a single system listener under listenerLock; on each clipboard
     * change it re-reads the clip into primaryClip before notifying every registered app listener,
     * so listeners see fresh data through getPrimaryClip2.
     */
    public static ClipboardManager.OnPrimaryClipChangedListener addPrimaryClipChangedListener2(ClipboardManager.OnPrimaryClipChangedListener listener) {
        Logger.info(TAG, "addPrimaryClipChangedListener");
        //add接口调用时添加一个系统的监听器
        if (primaryClipListener == null) {
            synchronized (listenerLock) {
                if (primaryClipListener == null) {
                    primaryClipListener = () -> {
                        Logger.info(TAG, "primaryClip notify");
                        // onPrimaryClipChanged 通知更新缓存的剪切板
                        primaryClip = readPrimaryClip();

                        // 通知监听器，执行原始业务逻辑
                        notifyPrimaryClipListeners();
                    };

                    ClipboardManager clipboardManager = (ClipboardManager) AppContextHolder.instance.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.addPrimaryClipChangedListener(primaryClipListener);
                }
            }
        }
        // The listener is held only weakly, so callers must keep their own strong reference or it
        // may be dropped; WeakReference does not override equals, so adding the same listener
        // twice creates two entries and it is notified twice.
        primaryClipListeners.add(new WeakReference<>(listener));
        return listener;
    }

    /**
     * The androidIdCached flag, not a null test, gates the fast path, so a null read from Settings
     * is cached as well and never retried.
     */
    public static String getAndroidId() {

        if (!hasAgreementPermission.get()) {
            return "";
        }

        if (androidIdCached) {
            return androidId;
        }

        synchronized (androidIdLock) {
            if (androidId == null) {
                androidId = getAndroidIdInner(AppContextHolder.instance.getContext());
                androidIdCached = true;
            }
        }
        return androidId;
    }

    /**
     * Only sets the flag to true; getters called earlier returned "" or UNSET without caching, so
     * the next call of each reads the system.
     */
    public static void grantAgreementPermission() {
        hasAgreementPermission.set(true);
    }

    /**
     * Returns the IPv4 address packed into an int as WifiInfo provides it, or UNSET without
     * agreement or when no Wi-Fi info is available.
     */
    public static int getIpAddress() {
        if (!hasAgreementPermission.get()) {
            return UNSET;
        }

        if (ipAddress != UNSET) {
            return ipAddress;
        }

        synchronized (ipAddressLock) {
            if (ipAddress == UNSET) {
                ipAddress = getIpAddressInner(AppContextHolder.instance.getContext());
            }
        }
        return ipAddress;
    }

    /**
     * Catches Throwable, so even errors from the system service leave the result at UNSET.
     */
    @SuppressLint("HardwareIds")
    private static int getIpAddressInner(Context context) {
        int ipAddress = UNSET;
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifi.getConnectionInfo();
            if (wifiInfo != null) {
                ipAddress = wifiInfo.getIpAddress();
            }
        } catch (Throwable ignore) {
        }

        return ipAddress;
    }

    /**
     * Tries the requested provider first; otherwise scans the enabled providers except that one
     * and keeps the fix with the smallest accuracy radius, returning null when none has a fix.
     */
    @SuppressLint("MissingPermission")
    private static Location findBestLocation(String provider) {
        LocationManager locationManager = (LocationManager) AppContextHolder.instance.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location location = getLastKnownLocationOrNull(locationManager, provider);
        if (location != null) {
            return location;
        }

        //fallback
        List<String> providerNames = locationManager.getProviders(true);
        Location bestLocation = null;
        for (String name : providerNames) {
            if (TextUtils.equals(provider, name)) {
                continue;
            }

            location = getLastKnownLocationOrNull(locationManager, name);
            if (location != null) {
                // Strictly smaller accuracy wins: with fixes of 30 m and 500 m the 30 m one is
                // kept, and on a tie the provider earlier in the list stays.
                if (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = location;
                }
            }
        }
        return bestLocation;
    }


    /**
     * The empty test instead of a null test means an empty or null result is never cached, so each
     * call retries the system until a non-empty address comes back.
     */
    public static String getMacAddress() {

        if (!hasAgreementPermission.get()) {
            return "";
        }

        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }


        synchronized (macAddressLock) {
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = getMacAddressInner(AppContextHolder.instance.getContext());
            }
        }
        return macAddress;
    }

    @SuppressLint("HardwareIds")
    private static String getMacAddressInner(Context context) {
        String address = "";
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifi.getConnectionInfo();
            if (wifiInfo != null) {
                address = wifiInfo.getMacAddress();
            }
        } catch (Throwable e) {
        }

        Logger.infoFormat(TAG, "getMacAddressInner return %b", !TextUtils.isEmpty(address));
        return address;
    }

    /**
     * Not cached; unlike the other string getters it can return null when the telephony service is
     * absent or throws.
     */
    public static String getNetworkOperatorName() {

        if (!hasAgreementPermission.get()) {
            return "";
        }

        return getNetworkOperatorNameInner();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String getNetworkOperatorNameInner() {
        String operatorName = null;
        try {
            final TelephonyManager tm = (TelephonyManager) AppContextHolder.instance.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                operatorName = tm.getNetworkOperatorName();
            }
        } catch (Exception ignore) {
        }


        return operatorName;
    }

    /**
     * After a non-null clip is cached it changes only through the system listener installed by
     * addPrimaryClipChangedListener2, so without that call later copies are not seen; a null read
     * leaves the cache empty and is retried. Agreement is not checked here.
     */
    public static ClipData getPrimaryClip2() {
        if (primaryClip == null) {
            synchronized (primaryClipLock) {
                if (primaryClip == null) {
                    // getPrimaryClip 未曾被调用过，就读取一次剪切板，然后缓存
                    primaryClip = readPrimaryClip();
                }
            }
        }
        Logger.infoFormat(TAG, "getPrimaryClip = %s", primaryClip);
        return primaryClip;
    }

    /**
     * Any Throwable, such as a refused clipboard read, yields null.
     */
    private static ClipData readPrimaryClip() {
        ClipData clip = null;
        try {
            ClipboardManager cmb = (ClipboardManager) AppContextHolder.instance.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clip = cmb.getPrimaryClip();
        } catch (Throwable ignore) {
            clip = null;
        }
        return clip;
    }

    /**
     * Without agreement a new empty list is returned; with it each call queries ActivityManager
     * again, as nothing is cached.
     */
    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses2() {

        Logger.debug(TAG, "getRunningAppProcesses");

        if (!hasAgreementPermission.get()) {
            Logger.debug(TAG, "getRunningAppProcesses mHasAgreementPermission=false");

            return new ArrayList<>();
        }

        return getRunningAppProcessesInner();
    }

    /**
     * Starts from an empty list so an exception still yields a list, but a null returned by the
     * system call is passed through unchanged.
     */
    private static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesInner() {
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = new ArrayList<>();

        try {
            ActivityManager activityManager = (ActivityManager) AppContextHolder.instance.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            runningAppProcesses = activityManager.getRunningAppProcesses();
        } catch (Exception e) {
            AppContextHolder.logger.error(e,"SystemInfoUtilsgetRunningAppProcessesInner exception = %s", e);
        }

        return runningAppProcesses;
    }

    /**
     * Follows the same rules as getImei: permission and agreement are checked first, a failed or
     * empty read becomes "", and that "" is cached.
     */
    public static String getSubscriberId() {
        if (PermissionChecker.isPermissionDenied(AppContextHolder.instance.getContext(), Manifest.permission.READ_PHONE_STATE)){
            return "";
        }
        if (!hasAgreementPermission.get()) {
            return "";
        }

        String localValue = subscriberId;
        if (localValue != null) {
            return localValue;
        }

        synchronized (subscriberIdLock) {
            if (subscriberId == null) {
                subscriberId = getSubscriberIdInner();
            }
        }
        return subscriberId;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String getSubscriberIdInner() {
        String imeiResult = null;

        try {
            final TelephonyManager tm = (TelephonyManager) AppContextHolder.instance.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                imeiResult = tm.getSubscriberId();
            }
        } catch (Exception e) {

        }

        if (TextUtils.isEmpty(imeiResult)) {
            imeiResult = "";
        }

        return imeiResult;
    }

    /**
     * Prints each frame of the current call stack to standard output, one line per frame.
     */
    private static void printCallStack() {
        StackTraceElement []ws = (new Throwable()).getStackTrace();
        if((ws!=null)){
            for(int i = 0; i< ws.length;i++){
                System.out.println(""+ws[i]);
            }
        }
    }

    private static final AtomicInteger counter = new AtomicInteger(0);

    /**
     * Atomic so a grant made on one thread is seen by getters on others.
     */
    private static AtomicBoolean hasAgreementPermission = new AtomicBoolean(false);

    static {
        // Runs when the class is first used, so the compliance service must already be obtainable
        // from ServiceCenter by then; the flag field above is initialized first because static
        // initializers run in source order.
        hasAgreementPermission.set(ServiceCenter.getService(ISafetyComplianceService.class).isAgreePolicy());
    }

    private static final Object imeiLock = new Object();
    /**
     * Volatile so a value published inside the lock is visible to fast-path readers that do not
     * lock.
     */
    private static volatile String imei;


    private static final Object subscriberIdLock = new Object();
    private static volatile String subscriberId;

    private static final Object androidIdLock = new Object();
    private static volatile String androidId;

    private static volatile int ipAddress = UNSET;
    private static final Object ipAddressLock = new Object();

    private static final Object macAddressLock = new Object();
    private static volatile String macAddress;

    private static final Object operatorNameLock = new Object();

    private static volatile Location lastKnownLocation;

    private static final Object processesLock = new Object();
    private static volatile List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;

    private static final Object wifiInfoLock = new Object();
    static private WifiInfo wifiInfo;

    /**
     * Written after androidId inside the lock; being volatile, a reader that sees true is
     * guaranteed to also see the stored androidId.
     */
    private static volatile boolean androidIdCached = false;


    private static volatile Enumeration<NetworkInterface> networkInterfaces;
    private static volatile Map<String, Enumeration<InetAddress>> interfaceAddresses = new HashMap<>();

    private static final Object primaryClipLock = new Object();
    private static ClipData primaryClip;

    /**
     * Copy-on-write iteration works on a snapshot, so removing entries while looping in notify or
     * remove does not throw ConcurrentModificationException.
     */
    private static Set<WeakReference<ClipboardManager.OnPrimaryClipChangedListener>> primaryClipListeners = new CopyOnWriteArraySet<>();
    private static ClipboardManager.OnPrimaryClipChangedListener primaryClipListener = null;
    private static final Object listenerLock = new Object();


    /**
     * Removes every entry whose referent is this exact instance, so a listener added twice goes
     * entirely; the system listener stays registered even when the set becomes empty.
     */
    public static ClipboardManager.OnPrimaryClipChangedListener removePrimaryClipChangedListener(ClipboardManager.OnPrimaryClipChangedListener listener) {
        for (WeakReference<ClipboardManager.OnPrimaryClipChangedListener> listenerRef : primaryClipListeners) {
            if (listenerRef != null && listenerRef.get() != null) {
                if (listenerRef.get() == listener) {
                    primaryClipListeners.remove(listenerRef);
                }
            }
        }
        return listener;
    }

    /**
     * Runs on the thread delivering the system callback, calls each live listener and prunes
     * cleared references; the try wraps the whole loop, so an exception from one listener skips
     * the rest for that change.
     */
    private static void notifyPrimaryClipListeners() {
        try {
            for (WeakReference<ClipboardManager.OnPrimaryClipChangedListener> listenerRef : primaryClipListeners) {
                if (listenerRef != null && listenerRef.get() != null) {
                    listenerRef.get().onPrimaryClipChanged();
                } else {
                    primaryClipListeners.remove(listenerRef);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
