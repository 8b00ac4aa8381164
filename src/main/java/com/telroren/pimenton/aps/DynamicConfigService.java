/*
 * Holds the app's remote key-value configuration and answers typed lookups against it. init first
 * applies the locally cached map and then requests a fresh map from the server. Each applied map
 * is wrapped in a MapConfig, written back to the cache and posted through
 * EventBusUtils.postSticky. Getters fall back to the caller's default when no map is applied, the
 * key is empty or the value is missing. Risk-control checks look inside the "riskControl" map, and
 * several theme and image flags are read once and then kept for the life of the service.
 */
package com.telroren.pimenton.aps;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.aps.network.OpsApi;
import com.telroren.pimenton.http.RequestBodyBuilder;
import com.telroren.pimenton.ops.api.ConfigSource;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.utils.CachedProperty;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.RxUtils;
import com.telroren.wtp.log.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Service
public class DynamicConfigService extends AbsXService implements IDynamicConfigService {
    private static final String TAG = "DynamicConfigService";
    /**
     * The current parsed config. applyConfig replaces it as a whole, and it stays null until the
     * first apply.
     */
    private ConfigSource mData = null;
    /**
     * Cached copy of the last applied raw map under the "DynamicConfigService" key, with an empty
     * map as its default, so init has something to apply before the network answers.
     */
    private final CachedProperty<Map<String, Object>> mCacheConfig = new CachedProperty<Map<String, Object>>(new HashMap<String, Object>(), "DynamicConfigService") {
    };
    /**
     * Each mInit flag records that its lazy getter has read the paired value once. After that the
     * pair is never recomputed, even when a newer map is applied.
     */
    private boolean mShowSpringTheme;
    private boolean mInitSpringTheme;
    private boolean mInitAllGrayTheme;
    private boolean mIsAllGrayTheme;
    private boolean mIsThumbnailAvatar;
    private boolean mInitThumbnailAvatar;
    private boolean mInitIndexGrayTheme;
    private boolean mIsIndexGrayTheme;
    private boolean mShowAnnualTheme;
    private boolean mInitAnnualTheme;
    private boolean mInitCheckImage;
    private boolean mCheckImage;

    @Override
    public void init() {
        Logger.infoFormat(TAG, "init cacheConfig = %s", mCacheConfig.get());
        // The cached map is applied before any fetch so getters have data straight away; the fetch
        // at the end replaces it only if it succeeds.
        applyConfig(mCacheConfig.get());
        NetworkUtils.registerNetworkStatusChangedListener(onNetworkStatusChangedListener);
        queryConfigParam();
    }

    /**
     * Synchronized so that two applies, for example the cached one and a fetched one, cannot
     * interleave their three steps.
     */
    private synchronized void applyConfig(Map<String, Object> configInfo) {
        mData = new MapConfig(configInfo);
        mCacheConfig.set(configInfo);
        EventBusUtils.postSticky(mData);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Undoes the registration made in init.
        NetworkUtils.unregisterNetworkStatusChangedListener(onNetworkStatusChangedListener);
    }

    private void queryOnWifiConnected() {
        // Fetches only while no map has been applied yet.
        if (mData == null) {
            Logger.info(TAG, "onWifiConnected queryConfigParam");
            queryConfigParam();
        }
    }

    private final NetworkUtils.OnNetworkStatusChangedListener onNetworkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {

        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            // Only a Wi-Fi connection triggers the check; other network types and disconnects do
            // nothing.
            if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                queryOnWifiConnected();
            }
        }
    };

    @Override
    public void queryConfigParam() {
        // The request body is built from the base parameters alone. Work runs on the io scheduler
        // and results arrive on the main thread, so applyConfig and its post happen there.
        OpsApi.getInstance().getAppConfigsParams(RequestBodyBuilder.build(RequestBodyBuilder.baseParams()))
                .compose(RxUtils.applySchedulers(io.reactivex.schedulers.Schedulers.io()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .unsubscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.subscribers.DisposableSubscriber<Map<String, Object>>() {
                    @Override
                    public void onNext(Map<String, Object> dataBeans) {
                        Logger.debug(TAG, "[updateConfigsParam] result = " + dataBeans);
                        // A null result keeps the current config; only a non-null map replaces it.
                        if (dataBeans != null) {
                            applyConfig(dataBeans);
                        } else {
                            Logger.info(TAG, "queryConfigParam configInfo is empty");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch is only logged. The previously applied config stays in
                        // effect, and no retry is scheduled from here.
                        Logger.errorFormat(TAG, "queryConfigParam error = %s", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public ConfigSource getConfig() {
        return mData;
    }

    @Override
    public String getString(String key, String defValue) {
        // mData is only ever a MapConfig, whose get returns "" rather than null, so in practice
        // this guard only tests that a map has been applied. getString then turns an empty or
        // non-string value into defValue.
        if (mData != null && mData.get(key) != null) {
            return mData.getString(key, defValue);
        }
        return defValue;
    }

    @Override
    public float getFloat(String key, float defValue) {
        // An empty or null key returns defValue at once. Further on, only a stored Float is
        // returned, and a number of any other boxed type also yields defValue.
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        if (mData != null && mData.get(key) != null) {
            return mData.getFloat(key, defValue);
        }
        return defValue;
    }

    @Override
    public String getConfigString(String key) {
        if (mData != null && mData.get(key) != null) {
            // Returns "" both for a missing key and for a value that is not a String, because
            // MapConfig.get only returns strings.
            return mData.get(key);
        }
        return "";
    }

    @Override
    public List<Object> getConfigList(String key) {
        if (mData != null && mData.get(key) != null) {
            // Returns either the stored list or a JSON string parsed into one; any other value
            // gives an empty list.
            return  mData.getList(key);
        }
        return Collections.emptyList();
    }

    @Override
    public Map<String, Object> getConfigMap(String key) {
        if (mData != null && mData.get(key) != null) {
            // Returns either a nested map or a JSON string parsed into one; any other value gives
            // an empty map.
            return  mData.getMap(key);
        }
        return Collections.emptyMap();
    }

    @Override
    public boolean getConfigBoolean(String key, boolean defValue) {
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        if (mData != null && mData.get(key) != null) {
            // Accepts a Boolean, or a String parsed by Boolean.parseBoolean, so "TRUE" gives true
            // and "yes" gives false.
            return mData.getBoolean(key, defValue);
        }
        return defValue;
    }

    @Override
    public int getConfigInt(String key, int defValue) {
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        // Only an Integer is read; the JSON conversion (SafeDeserializer) gives integral numbers as Integer.
        if (mData != null && mData.get(key) != null) {
            return mData.getInt(key, defValue);
        }
        return defValue;
    }

    /**
     * 直播样式
     */
    @Override
    public int getLiveStyleFlag() {
        return getConfigInt("liveStyle", 0);
    }

    /**
     * 首页样式
     */
    @Override
    public int getHomeStyleFlag() {
        return getConfigInt("homeStyle", 0);
    }

    /**
     * 录音信号音量阈值
     */
    @Override
    public int getRecordingSignalVolume() {
        // 100
        return getConfigInt("recordingSignalVolume", 100);
    }

    /**
     * 播放信号音量阈值
     */
    @Override
    public int getPlaybackSignalVolume() {
        // 180
        return getConfigInt("playbackSignalVolume", 180);
    }

    /**
     * 开关：是否弹新手引导
     */
    @Override
    public boolean isShowHomeGuide() {
        // true
        return getConfigBoolean("showHomeGuide", true);
    }

    /**
     * 开关：是否调节音频播放音量
     */
    @Override
    public boolean isAdjustAudioPlayVolume() {
        // false
        return getConfigBoolean("enableAdjustPlay", false);
    }

    /**
     * 获取根据策略屏蔽的内容
     * @param key riskControl 配置中的功能键
     * @return json
     */
    @Override
    public Map<String, Object> getRiskControlMap(String key) {
        // Looks up riskControl.<key>. For {"riskControl":{"share":{"isHidden":1,"msg":"..."}}},
        // key "share" returns the inner map, while a missing key or a non-map value returns null.
        Map<String, Object> riskControlMap = getConfigMap("riskControl");
        if (riskControlMap != null) {
            Object obj = riskControlMap.get(key);
            if (obj instanceof Map) {
                try {
                    return (Map<String, Object>) obj;
                } catch (Throwable t) {
                    Logger.error(TAG, t);
                }
            }
        }
        return null;
    }


    private boolean isPolicyInactive(String key, boolean showToast) {
        Map<String, Object> riskControlMap = getRiskControlMap(key);
        if (riskControlMap != null) {
            // isHidden alone decides the result; msg only matters for the toast.
            Object hidden = riskControlMap.get("isHidden");
            Object msg = riskControlMap.get("msg");
            if (isHiddenValue(hidden)) {
                if (showToast) {
                    // The toast is shown only when msg is a String; otherwise the feature is still
                    // reported as hidden, with no toast.
                    if (msg instanceof String) {
                        ToastUtils.showShort((String)msg);
                    }
                }
                return true;
            }

        }
        return false;
    }

    private boolean isHiddenValue(Object hidden) {
        // Accepts 1 as an Integer or 1.0 as a Double. A String "1", the number 2 or a missing
        // value all count as not hidden.
        if (hidden instanceof Integer) {
            return (Integer)hidden == 1;
        } else if (hidden instanceof Double) {
            // json 反序列化后 Double
            return (Double)hidden == 1.0d;
        }
        return false;
    }

    /**
     * 策略是否生效
     * <br/>
     * 约定："isHidden" 不为 1 时，不隐藏
     * @param key riskControl 配置中的功能键
     * @return true 生效，不显示原功能
     */
    @Override
    public boolean isInActiveByPolicy(String key) {
        return isPolicyInactive(key, false);
    }

    @Override
    public boolean isInActiveByPolicyWithToast(String key) {
        // Runs the same check as isInActiveByPolicy, but when the feature is hidden it also shows
        // the policy's msg as a short toast.
        return isPolicyInactive(key, true);
    }

    /**
     * 头像是否采用缩略图
     */
    @Override
    public boolean isThumbnailAvatar() {
        // Read once: the first call takes configThumbnailAvatar (default true) from whatever map
        // is applied at that moment, possibly the cached one, and later applies do not change the
        // answer.
        if (!mInitThumbnailAvatar) {
            mIsThumbnailAvatar = getConfigBoolean("configThumbnailAvatar", true);
            mInitThumbnailAvatar = true;
        }
        return mIsThumbnailAvatar;
    }

    /**
     *首页灰色覆盖层样式
     */
    @Override
    public boolean isIndexPageGray() {
        if (!mInitIndexGrayTheme) {
            mIsIndexGrayTheme = getConfigBoolean("grayLayerIndex", false);
            mInitIndexGrayTheme = true;
        }
        return mIsIndexGrayTheme;
    }

    /**
     * 开关：全局页面灰色
     */
    @Override
    public boolean isAllPageGray() {
        // Follows the same read-once pattern, so a later fetched map cannot switch the gray theme
        // on or off.
        if (!mInitAllGrayTheme) {
            mIsAllGrayTheme = getConfigBoolean("allPageGray", false);
            mInitAllGrayTheme = true;
        }
        return mIsAllGrayTheme;
    }

    /**
     * 样式：春节风格
     */
    @Override
    public boolean isSpringTheme() {
        if (!mInitSpringTheme) {
            mShowSpringTheme = getConfigBoolean("showSpringTheme", false);
            mInitSpringTheme = true;
        }
        return mShowSpringTheme;
    }

    /**
     * 样式：年度风格
     */
    @Override
    public boolean showAnnualTheme() {
        if (!mInitAnnualTheme) {
            mShowAnnualTheme = getConfigBoolean("showAnnualTheme", false);
            mInitAnnualTheme = true;
        }
        return mShowAnnualTheme;
    }


    /**
     * 开关：图片检测是否开启
     */
    @Override
    public boolean isCheckImage() {
        if (!mInitCheckImage) {
            // Read once like the other lazy flags, and true when the key is absent or no map is
            // applied.
            mCheckImage = getConfigBoolean("isCheckImage", true);
            mInitCheckImage = true;
        }
        return mCheckImage;
    }
}
