/*
 * Fetches the user's settings from the server and mirrors each field into SharedPreferences. Every
 * getter and setter here reads and writes those preferences, with a default of false, or 2 for
 * disturbNum. applySettings writes the preference fields first and then stores the whole bean in a
 * cached property, which getUserSettings returns. A fetch runs at init and again on every Wi-Fi
 * connection until onStop removes the listener. The setters change only the preferences, so after
 * a local change the cached bean can differ from the per-field getters.
 */
package com.telroren.pimenton.aps;

import com.blankj.utilcode.util.NetworkUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.aps.network.OpsApi;
import com.telroren.pimenton.http.RetrofitHolder;
import com.telroren.pimenton.oldbean.mainbean.LoadSettingsBean;
import com.telroren.pimenton.ops.api.IUserSettingsConfigService;
import com.telroren.pimenton.utils.AbsRxSubscriber;
import com.telroren.pimenton.utils.CachedProperty;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.SharedPrefsUtil;

/**
 * 用户设置模块
 */
@Service
public class UserSettingConfigService extends AbsXService implements IUserSettingsConfigService {

    /**
     * Key of the cached bean; the SETTINGS_ constants below are preference keys.
     */
    private static final String USER_SETTINGS_KEY = "userSettings";
    private static final String TAG = "UserSettingConfigService";
    private static final String SETTINGS_DISTURB_KEY = "disturb";

    private static final String SETTINGS_ENTER_ROOM_NOTIFY_KEY = "enterRoomNotify";
    private static final String SETTINGS_ENTER_ROOM_STEALTH_KEY = "enterRoomStealth";
    private static final String SETTINGS_NOTIFY_KEY = "notify";
    private static final String SETTINGS_ORDER_ROOM_NOTIFY = "orderRoomNotify";
    private static final String SETTINGS_HAS_DISTURB_KEY = "hasDisturb";
    private static final String SETTINGS_DISTURB_NUM = "disturbNum";


    /**
     * The last fetched bean, starting as an empty LoadSettingsBean.
     */
    private final CachedProperty<LoadSettingsBean> userSettingsProperties =
            new CachedProperty<LoadSettingsBean>(new LoadSettingsBean(), USER_SETTINGS_KEY) {
            };

    @Override
    public void init() {
        NetworkUtils.registerNetworkStatusChangedListener(onNetworkStatusChangedListener);
        queryUserSettings();
    }

    private void applySettings(LoadSettingsBean properties) {
        setEnterRoomNotify(properties.getEnterRoomNotify());
        setEnterRoomStealth(properties.getEnterRoomStealth());
        setNotify(properties.getNotify());
        setOrderRoomNotify(properties.getOrderRoomNotify());
        setDisturb(properties.getDisturb());
        setHasDisturb(properties.getHasDisturb());
        saveDisturbNum(properties.getDisturbNum());
        // The bean is cached only after every preference field has been written.
        userSettingsProperties.set(properties);
    }

    private void saveDisturbNum(int num) {
        // The disturb count is stored as an int, and getDisturbNum reads it back with a default of
        // 2.
        SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext());
        sharedPrefsUtil.putInt(SETTINGS_DISTURB_NUM, num);
    }

    @Override
    protected void onStop() {
        super.onStop();
        NetworkUtils.unregisterNetworkStatusChangedListener(onNetworkStatusChangedListener);
    }

    private void queryOnWifiConnected() {
        // Unlike the dynamic config service, this refetches on every Wi-Fi connection, not only
        // before the first result.
        Logger.info(TAG, "onWifiConnected queryUserSettings");
        queryUserSettings();
    }

    private final NetworkUtils.OnNetworkStatusChangedListener onNetworkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {

        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            // Other network types and disconnects trigger nothing.
            if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                queryOnWifiConnected();
            }
        }
    };

    @Override
    public LoadSettingsBean getUserSettings() {
        LoadSettingsBean settings = userSettingsProperties.get();
        // When the cache holds no bean, a query is started and the cache is read again; the reread
        // only sees a fetched bean if the query has applied it by then.
        if (null == settings) {
            queryUserSettings();
            settings = userSettingsProperties.get();
        }
        return settings;
    }

    @Override
    public void queryUserSettings() {
        // Variant with no callback; the returned Disposable is dropped.
        queryUserSettings(null);
    }

    @Override
    public io.reactivex.disposables.Disposable queryUserSettings(final AbsRxSubscriber<LoadSettingsBean> callback) {
        OpsApi userSettingsApi = OpsApi.getInstance();
        // Returns the subscription's Disposable so a caller can cancel the request.
        return AbsRxSubscriber.subscribe(userSettingsApi.loadSettings(), new AbsRxSubscriber<LoadSettingsBean>() {
            @Override
            public void onNext(LoadSettingsBean settingsBean) {
                // A null bean changes nothing, and the callback's onNext is not called.
                if (settingsBean == null) {
                    return;
                }
                applySettings(settingsBean);
                if (callback != null) {
                    callback.onNext(settingsBean);
                }
            }

            @Override
            public void onError(Throwable t) {
                // The base handler runs first, then the caller's callback, then the warning log.
                // The stored settings stay as they were.
                super.onError(t);
                if (callback != null) {
                    callback.onError(t);
                }
                Logger.warnFormat(TAG, "queryUserSettings error = %s", t);
            }
        });
    }

    @Override
    public boolean isEnterRoomNotify() {
        SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext());
        // Reads the mirrored preference, not the cached bean; it is false until a fetch or a
        // setter writes it.
        return sharedPrefsUtil.getBoolean(SETTINGS_ENTER_ROOM_NOTIFY_KEY, false);
    }

    @Override
    public boolean isEnterRoomStealth() {
        SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext());
        return sharedPrefsUtil.getBoolean(SETTINGS_ENTER_ROOM_STEALTH_KEY, false);
    }

    @Override
    public boolean isNotify() {
        SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext());
        return sharedPrefsUtil.getBoolean(SETTINGS_NOTIFY_KEY, false);
    }

    @Override
    public boolean isDisturb() {
        SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext());
        return sharedPrefsUtil.getBoolean(SETTINGS_DISTURB_KEY, false);
    }

    @Override
    public void setEnterRoomNotify(boolean enterRoomNotify) {
        SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext());
        // Writes only the preference; the cached bean keeps its fetched value until the next
        // applySettings.
        sharedPrefsUtil.putBoolean(SETTINGS_ENTER_ROOM_NOTIFY_KEY, enterRoomNotify);
    }

    @Override
    public void setEnterRoomStealth(boolean enterRoomStealth) {
        SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext());
        sharedPrefsUtil.putBoolean(SETTINGS_ENTER_ROOM_STEALTH_KEY, enterRoomStealth);
    }

    @Override
    public void setNotify(boolean notify) {
        SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext());
        sharedPrefsUtil.putBoolean(SETTINGS_NOTIFY_KEY, notify);
    }

    @Override
    public void setDisturb(boolean disturb) {
        SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext());
        sharedPrefsUtil.putBoolean(SETTINGS_DISTURB_KEY, disturb);
    }

    @Override
    public boolean isOrderRoomNotify() {
        SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext());
        return sharedPrefsUtil.getBoolean(SETTINGS_ORDER_ROOM_NOTIFY, false);
    }

    @Override
    public boolean isHasDisturb() {
        SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext());
        // Reads the flag written by applySettings or setHasDisturb, and false before either has
        // run.
        return sharedPrefsUtil.getBoolean(SETTINGS_HAS_DISTURB_KEY, false);
    }

    @Override
    public void setOrderRoomNotify(boolean orderRoomNotify) {
        SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext());
        sharedPrefsUtil.putBoolean(SETTINGS_ORDER_ROOM_NOTIFY, orderRoomNotify);
    }

    @Override
    public void setHasDisturb(boolean hasDisturb) {
        SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext());
        sharedPrefsUtil.putBoolean(SETTINGS_HAS_DISTURB_KEY, hasDisturb);
    }

    @Override
    public int getDisturbNum() {
        SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext());
        // 2 is the fallback when no count has been saved yet.
        return sharedPrefsUtil.getInt(SETTINGS_DISTURB_NUM, 2);
    }
}
