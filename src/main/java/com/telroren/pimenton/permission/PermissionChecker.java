/*
 * Static helpers for runtime permissions: checking whether one is denied, requesting one or
 * several through RxPermissions, building the text shown after a refusal, and opening a screen
 * where the user can change permissions. Results reach callers through PermissionResultCallback,
 * through PermissionAllowCallback (directly or wrapped in AllowCallbackFunction), or as a short
 * toast. openDeviceSettings chooses a vendor screen by device brand. Each vendor attempt falls
 * back to the standard app details screen from appDetailsIntent when starting it throws. No
 * Disposable from a subscription is kept, so callers cannot cancel a request started here.
 */
package com.telroren.pimenton.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.Logger;

public class PermissionChecker {

    /**
     * Builds the standard per-app settings intent. FLAG_ACTIVITY_NEW_TASK lets it start from a
     * non-activity context. The two version tests together cover every SDK level, so exactly one
     * branch fills the intent.
     */
    private static Intent appDetailsIntent(Context context) {
        Intent appIntent = new Intent();
        appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            appIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package URI names this app, so the settings screen opens on its details.
            appIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            appIntent.setAction(Intent.ACTION_VIEW);
            // Older releases are reached by explicit class name, with the package passed as an
            // extra instead of a URI.
            appIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            appIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        return appIntent;
    }

    private static void openHuaweiSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Explicit component for the brand's permission manager. If no such activity exists,
            // startActivity throws and the catch opens app details instead.
            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            intent.setComponent(comp);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(appDetailsIntent(context));
        }
    }

    public static void openDeviceSettings(Context context) {
        String phoneModel = Build.MODEL;
        String phoneVersion = Build.VERSION.RELEASE;
        String phoneBrand = Build.BRAND;

        // The brand is lowercased before comparison, so any letter case matches. Brands not listed
        // go straight to app details.
        if (TextUtils.equals(phoneBrand.toLowerCase(), "redmi") || TextUtils.equals(phoneBrand.toLowerCase(), "xiaomi")) {
            openXiaomiSettings(context);
        } else if (TextUtils.equals(phoneBrand.toLowerCase(), "meizu")) {
            openMeizuSettings(context);
        } else if (TextUtils.equals(phoneBrand.toLowerCase(), "huawei") || TextUtils.equals(phoneBrand.toLowerCase(), "honor")) {
            openHuaweiSettings(context);
        } else {
            context.startActivity(appDetailsIntent(context));
        }
    }

    private static void openMeizuSettings(Context context) {
        try {
            // Action-based intent naming this app through a package extra. Without a handler,
            // startActivity throws and the fallback runs.
            Intent mIntent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            mIntent.addCategory(Intent.CATEGORY_DEFAULT);
            mIntent.putExtra("packageName", context.getPackageName());
            context.startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
            // 否则跳转到应用详情
            context.startActivity(appDetailsIntent(context));
        }
    }

    /**
     * 跳转小米安全中心的应用权限设置页面
     */
    private static void openXiaomiSettings(Context context) {
        try {
            // Two editor activity names are tried in turn, and app details opens only when both
            // throw. An exception from that last start is not caught here.
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                intent.putExtra("extra_pkgname", context.getPackageName());
                context.startActivity(intent);
            } catch (Exception e1) {
                context.startActivity(appDetailsIntent(context));
            }
        }
    }

    public static boolean isPermissionDenied(Context activity, String permissionName) {
        // True only for PERMISSION_DENIED, so a granted permission returns false.
        return ContextCompat.checkSelfPermission(activity, permissionName) == PackageManager.PERMISSION_DENIED;
    }

    public static String getDeniedMessage(@NonNull String permissionName) {
        int messageResource = R.string.permission_for_settings;
        // every permission currently uses the generic settings message
        if (TextUtils.equals(permissionName, Manifest.permission.READ_PHONE_STATE)) {
        } else if (TextUtils.equals(permissionName, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        } else if (TextUtils.equals(permissionName, Manifest.permission.ACCESS_NETWORK_STATE)) {
        } else if (TextUtils.equals(permissionName, Manifest.permission.RECORD_AUDIO)) {
        } else if (TextUtils.equals(permissionName, Manifest.permission.CAMERA)) {
        } else if (TextUtils.equals(permissionName, Manifest.permission.READ_CONTACTS)) {
        } else if (TextUtils.equals(permissionName, Manifest.permission.WRITE_CONTACTS)) {
        } else if (TextUtils.equals(permissionName, Manifest.permission.SEND_SMS)) {
        } else if (TextUtils.equals(permissionName, Manifest.permission.WRITE_CALENDAR)) {
        } else if (TextUtils.equals(permissionName, Manifest.permission.FLASHLIGHT)) {
        }
        // The permission name itself fills the format slot, for example android.permission.CAMERA;
        // getRationaleMessage inserts the app name instead.
        return String.format(BaseApp.application.getResources().getString(messageResource), permissionName);
    }

    public static String getRationaleMessage(@NonNull String permissionName) {
        // Unlisted permissions keep the default text, and both contacts permissions share one
        // string.
        int messageResource = R.string.permission_for_default;
        if (TextUtils.equals(permissionName, Manifest.permission.READ_PHONE_STATE)) {
            messageResource = R.string.permission_for_phone_state;
        } else if (TextUtils.equals(permissionName, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            messageResource = R.string.permission_for_save_usr_info;
        } else if (TextUtils.equals(permissionName, Manifest.permission.ACCESS_NETWORK_STATE)) {
            messageResource = R.string.permission_for_socket;
        } else if (TextUtils.equals(permissionName, Manifest.permission.RECORD_AUDIO)) {
            messageResource = R.string.permission_for_record;
        } else if (TextUtils.equals(permissionName, Manifest.permission.CAMERA)) {
            messageResource = R.string.permission_for_camera;
        } else if (TextUtils.equals(permissionName, Manifest.permission.READ_CONTACTS)) {
            messageResource = R.string.permission_for_contactor;
        } else if (TextUtils.equals(permissionName, Manifest.permission.WRITE_CONTACTS)) {
            messageResource = R.string.permission_for_contactor;
        } else if (TextUtils.equals(permissionName, Manifest.permission.SEND_SMS)) {
            messageResource = R.string.permission_for_sms;
        } else if (TextUtils.equals(permissionName, Manifest.permission.WRITE_CALENDAR)) {
            messageResource = R.string.permission_for_calendar;
        } else if (TextUtils.equals(permissionName, Manifest.permission.FLASHLIGHT)) {
            messageResource = R.string.permission_for_flashlight;
        }

        return String.format(BaseApp.application.getResources().getString(messageResource), BaseApp.application.getResources().getString(R.string.app_name));
    }

    @SuppressLint("CheckResult")
    public static void requestPermission(Activity activity, String permissionName, @NonNull PermissionResultCallback permissionResultCallback) {
        // Wrapped in a one-element array for requestEach, which emits one Permission result per
        // name.
        final String[] permissions = {permissionName};
        Logger.info("动态权限申请", permissionName);
        // RxPermissions is built on the given Activity. The Disposable from subscribe is dropped,
        // so the request runs to completion and cannot be cancelled here.
        new RxPermissions(activity).requestEach(permissions)
                .subscribe(new io.reactivex.functions.Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Exactly one of the three callbacks runs, and it receives
                        // permission.name, which is permissionName because only that one name is
                        // requested.
                        if (permission.granted) {
                            //用户已经同意该权限
                            permissionResultCallback.onGranted(permission.name);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //用户拒绝了该权限，没有选中『不再询问』（Never ask again）
                            permissionResultCallback.onDenied(permission.name);
                        } else {
                            //用户拒绝了该权限，并且选中『不再询问』
                            permissionResultCallback.onNeverAskAgain(permission.name);
                        }
                    }
                });
    }

    @Deprecated
    @SuppressLint("CheckResult")
    public static void requestPermissions(Activity activity, String[] permissionNames, PermissionAllowCallback callback) {
        try {
            Logger.info("动态权限申请", new Gson().toJson(permissionNames));
            // request folds all names into one Boolean, which is true only when every permission
            // is granted.
            new com.tbruyelle.rxpermissions2.RxPermissions(activity)
                    .request(permissionNames)
                    .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean allowed) throws Exception {
                            if (callback != null) {
                                callback.onAllowed(allowed);
                            }
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while starting the request are logged, and the callback is not
            // called. A null callback is simply skipped.
            Logger.error("permissionsRequestAll", e.toString());
        }
    }

    @SuppressLint("CheckResult")
    public static void requestPermissionsWithHint(Activity activity, String[] permissionNames, boolean isForced, String reason, PermissionAllowCallback callback) {
        try {
            Logger.info("动态权限申请", new Gson().toJson(permissionNames));
            // A non-AppCompat activity makes this cast throw; the catch logs the error and the
            // callback is never called.
            AppCompatActivity compatActivity = (AppCompatActivity) activity;
            // The callback is wrapped in AllowCallbackFunction so the Kotlin helper can call it as
            // a function taking a Boolean.
            ActivityPermissionKt.registerPermissions(compatActivity, permissionNames, isForced, reason, new AllowCallbackFunction(callback));

        } catch (Exception e) {
            Logger.error("permissionsRequestErr", e.toString());

        }
    }

    @SuppressLint("CheckResult")
    public static boolean requestRecordAudio(Activity activity) {
        // Returns the state before any request: false means already granted and no request is
        // made. The outcome of a started request is reported only through the message passed to
        // ToastUtils.showShort.
        boolean denied = PermissionChecker.isPermissionDenied(activity, Manifest.permission.RECORD_AUDIO);
        if (denied) {
            new RxPermissions(activity)
                    .requestEach(Manifest.permission.RECORD_AUDIO)
                    .subscribe(new io.reactivex.functions.Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            // A grant produces nothing. A refusal passes the rationale text when
                            // shouldShowRequestPermissionRationale is set, otherwise the settings text.
                            if (!permission.granted) {
                                if (permission.shouldShowRequestPermissionRationale) {
                                    //用户拒绝了该权限，没有选中『不再询问』（Never ask again）
                                    ToastUtils.showShort(PermissionChecker.getRationaleMessage(permission.name));
                                } else {
                                    //用户拒绝了该权限，并且选中『不再询问』
                                    ToastUtils.showShort(PermissionChecker.getDeniedMessage(permission.name));
                                }
                            }
                        }
                    });
        }
        return denied;
    }

    @SuppressLint("CheckResult")
    public static boolean requestSendSms(Activity activity) {
        // Same contract as requestRecordAudio, for SEND_SMS: true means the permission was denied
        // and a request has started, and a refusal produces only a toast.
        boolean denied = PermissionChecker.isPermissionDenied(activity, Manifest.permission.SEND_SMS);
        if (denied) {
            new RxPermissions(activity)
                    .requestEach(Manifest.permission.SEND_SMS)
                    .subscribe(new io.reactivex.functions.Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (!permission.granted) {
                                if (permission.shouldShowRequestPermissionRationale) {
                                    //用户拒绝了该权限，没有选中『不再询问』（Never ask again）
                                    ToastUtils.showShort(PermissionChecker.getRationaleMessage(permission.name));
                                } else {
                                    //用户拒绝了该权限，并且选中『不再询问』
                                    ToastUtils.showShort(PermissionChecker.getDeniedMessage(permission.name));
                                }
                            }
                        }
                    });
        }
        return denied;
    }
}
