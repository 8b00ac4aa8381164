/*
 * Fetches lists of animation MP4 resources (gift play effects, mounts and rich-level popup
 * entries) from the API and hands them to the IResInfoModule downloader. Each fetch requests a
 * list, keeps only http/https URLs, wraps them in GiftResItem or MountResItem, stores the new list
 * in a field and starts the download. onStart schedules all three fetches one second later and
 * registers a network listener. When Wi-Fi connects, onWifiConnected re-downloads each stored
 * list, or refetches any list that is still empty. The animMp4Play dynamic config turns off the
 * gift and mount fetches and the Wi-Fi retry.
 */
package com.telroren.pimenton.channel.core.resinfo;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.oldbean.DressResBean;
import com.telroren.pimenton.oldbean.GiftPlayResBean;
import com.telroren.pimenton.oldlib.base.BaseObserver;
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.resinfo.IResInfoModule;
import com.telroren.pimenton.utils.AbsRxSubscriber;
import com.telroren.pimenton.utils.RxUtils;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.CollectionUtils;
import com.telroren.wtp.utils.thread.MainThreadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

@Service
public class LiveResModule extends AbsXService implements ILiveResModule {

    private static final String TAG = "LiveResModule";

    /**
     * Type argument sent with getDressResources in fetchBatchMountRes.
     */
    private static final String MOUND_TYPE = "10";

    /**
     * Last gift item list built by tryDownloadGiftBatchRes. It is replaced as a whole on each
     * online build and left as is when a response is empty or the device is offline, so
     * onWifiConnected can retry it.
     */
    private List<GiftResItem> mGiftResList = new ArrayList<>();

    /**
     * Mount counterpart of mGiftResList, set by tryDownloadMountBatchRes.
     */
    private List<MountResItem> mMountResList = new ArrayList<>();

    /**
     * Rich-level popup items from tryDownloadLiveBatchRes; they are GiftResItem instances, so they
     * share the /giftRes path.
     */
    private List<GiftResItem> mLiveResList = new ArrayList<>();

    @Override
    public void downloadGiftResUrl(String giftUrl) {
        // Wraps the URL in an id-less GiftResItem so a single gift animation can be downloaded
        // outside the batch lists.
        ServiceCenter.getService(IResInfoModule.class).downloadResItem(new GiftResItem(giftUrl));
    }

    @Override
    public File getFileByGiftResUrl(String giftUrl) {
        // Builds the same id-less item as downloadGiftResUrl and returns the second value of
        // isResItemExist's result cast to File; the first value is not read here.
        return (File) ServiceCenter.getService(IResInfoModule.class).isResItemExist(new GiftResItem(giftUrl)).second;
    }

    @Override
    public void tryFetchBatchLiveRes() {
        // Runs the same path as the network listener, but only when NetworkUtils.isConnected() allows it.
        if (NetworkUtils.isConnected()) {
            // Any connection type is enough here, while the network listener only reacts to Wi-Fi.
            onWifiConnected();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Delays the first batch fetch by 1000 ms on the main thread; the listener registered next
        // covers later Wi-Fi reconnects.
        MainThreadUtil.postDelayed(this::fetchAllRes, 1000);
        NetworkUtils.registerNetworkStatusChangedListener(onNetworkStatusChangedListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters the same listener instance registered in onStart, so no Wi-Fi callbacks
        // reach a stopped service.
        NetworkUtils.unregisterNetworkStatusChangedListener(onNetworkStatusChangedListener);
    }

    private void fetchAllRes() {
        // Each call only starts an asynchronous request, so the three responses can arrive in any
        // order.
        fetchBatchMountRes();
        fetchBatchGiftRes();
        fetchLiveRes();
    }

    private void onWifiConnected() {
        // When animMp4Play is false the whole retry is skipped, live popups included, even though
        // fetchLiveRes itself does not check this flag.
        if (!ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("animMp4Play", true)) {
            Logger.info(TAG, "onWifiConnected is not need mp4");
            return;
        }
        // An empty list means no online build yet, or one filtered down to nothing, so it
        // refetches; otherwise the stored items go to the downloader again.
        if (CollectionUtils.isListEmpty(mMountResList)) {
            Logger.info(TAG, "onWifiConnected dressRes is empty");
            fetchBatchMountRes();
        } else {
            Logger.info(TAG, "onWifiConnected dressRes reDownload");
            ServiceCenter.getService(IResInfoModule.class).downloadResItem(mMountResList);
        }
        if (CollectionUtils.isListEmpty(mLiveResList)) {
            Logger.info(TAG, "onWifiConnected LiveRes is empty");
            fetchLiveRes();
        } else {
            Logger.info(TAG, "onWifiConnected LiveRes reDownload");
            ServiceCenter.getService(IResInfoModule.class).downloadResItem(mLiveResList);
        }
        if (CollectionUtils.isListEmpty(mGiftResList)) {
            Logger.info(TAG, "onWifiConnected GiftRes is empty");
            fetchBatchGiftRes();
        } else {
            Logger.info(TAG, "onWifiConnected GiftRes reDownload");
            ServiceCenter.getService(IResInfoModule.class).downloadResItem(mGiftResList);
        }
    }

    @Override
    public void fetchBatchGiftRes() {
        // Checked before the request, so with the flag off no network call is made; true is passed
        // as the fallback value.
        if (!ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("animMp4Play", true)) {
            Logger.info(TAG, "fetchBatchGiftRes is not need mp4");
            return;
        }
        Logger.debug(TAG, "fetchBatchGiftRes");
        ApiRepository.getInstance().getGiftPlay()
                .compose(RxUtils.applySchedulers(Schedulers.io()))
                .subscribe(new BaseObserver<List<GiftPlayResBean>>() {
                    @Override
                    public void onNext(List<GiftPlayResBean> list) {
                        // Downloads start only from this callback; errors are logged after
                        // BaseObserver's own handling and leave mGiftResList unchanged.
                        tryDownloadGiftBatchRes(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logger.errorFormat(TAG, "fetchBatchGiftRes list is error = %s", e);
                    }
                });
    }

    private void tryDownloadGiftBatchRes(List<GiftPlayResBean> list) {
        // An empty response returns early and keeps the previous mGiftResList.
        if (CollectionUtils.isListEmpty(list)) {
            Logger.info(TAG, "tryDownloadGiftBatchRes list is empty");
            return;
        }
        List<GiftResItem> resList = new ArrayList<>();
        // Connectivity is checked again because the response may arrive after the network dropped;
        // offline results are discarded, not stored.
        if (NetworkUtils.isConnected()) {
            for (GiftPlayResBean bean : list) {
                String mp4Url = bean.getMp4Url();
                if (!TextUtils.isEmpty(mp4Url) && (mp4Url.startsWith("http://") || mp4Url.startsWith("https://"))) {
                    resList.add(new GiftResItem(bean));
                }
            }
            // Assigns a new list rather than mutating the old one, even when the filter left it
            // empty, which makes onWifiConnected refetch later.
            mGiftResList = resList;
            ServiceCenter.getService(IResInfoModule.class).downloadResItem(resList);
        } else {
            Logger.info(TAG, "tryDownloadGiftBatchRes is not wifi available");
        }
    }

    @Override
    public void fetchBatchMountRes() {
        if (!ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("animMp4Play", true)) {
            Logger.info(TAG, "fetchBatchMountRes is not need mp4");
            return;
        }
        Logger.debug(TAG, "fetchBatchMountRes");
        // Same flow as fetchBatchGiftRes, but for dress resources of MOUND_TYPE, wrapped as
        // MountResItem under /mountRes.
        ApiRepository.getInstance().getDressResources(MOUND_TYPE)
                .compose(RxUtils.applySchedulers(Schedulers.io()))
                .subscribe(new BaseObserver<List<DressResBean>>() {
                    @Override
                    public void onNext(List<DressResBean> list) {
                        tryDownloadMountBatchRes(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logger.errorFormat(TAG, "fetchBatchMoundRes list is error = %s", e);
                    }
                });
    }

    private void tryDownloadMountBatchRes(List<DressResBean> list) {
        if (CollectionUtils.isListEmpty(list)) {
            Logger.info(TAG, "tryDownloadMountBatchRes list is empty");
            return;
        }
        List<MountResItem> resList = new ArrayList<>();
        // Same connectivity check and URL filter as the gift path; the list replaces mMountResList
        // only when online.
        if (NetworkUtils.isConnected()) {
            for (DressResBean bean : list) {
                String mp4Url = bean.getMp4Url();
                if (!TextUtils.isEmpty(mp4Url) && (mp4Url.startsWith("http://") || mp4Url.startsWith("https://"))) {
                    resList.add(new MountResItem(bean));
                }
            }
            mMountResList = resList;
            ServiceCenter.getService(IResInfoModule.class).downloadResItem(mMountResList);
        } else {
            Logger.info(TAG, "tryDownloadGiftBatchRes is not wifi available");
        }
    }

    @Override
    public void fetchLiveRes() {
        // Unlike the gift and mount fetches, this one is not gated by animMp4Play, so the startup
        // fetch always requests it.
        Logger.debug(TAG, "fetchLiveRes");
        // The request body is {types: ["RichLevelPopup"]}; the response map is keyed by those type
        // names, each holding a list of string maps.
        Map<String, Object> map = new HashMap<>();
        List<String> list = new ArrayList<>();
        list.add("RichLevelPopup");
        map.put("types", list);
        ApiRepository.getInstance().getMapList(map)
                .compose(RxUtils.applySchedulers(Schedulers.io()))
                .subscribe(new AbsRxSubscriber<Map<String, List<Map<String, String>>>>() {
                    @Override
                    public void onNext(Map<String, List<Map<String, String>>> stringListMap) {
                        // Exceptions from reading entries or starting downloads are caught and
                        // logged here, so they do not propagate out of onNext.
                        try {
                            tryDownloadLiveBatchRes(stringListMap);
                        } catch (Exception e) {
                            Logger.error(TAG, "tryDownloadLiveBatchRes error", e);
                        }
                    }
                });
    }

    private final NetworkUtils.OnNetworkStatusChangedListener onNetworkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            // Only Wi-Fi connections trigger the retry; other network types are ignored here,
            // though tryFetchBatchLiveRes accepts them.
            if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                onWifiConnected();
            }
        }

        @Override
        public void onDisconnected() {

        }
    };

    private void tryDownloadLiveBatchRes(Map<String, List<Map<String, String>>> map) throws Exception {
        if (CollectionUtils.isMapEmpty(map)) {
            Logger.info(TAG, "map  is null");
            return;
        }
        // Checked before the map is read, so offline responses leave mLiveResList as it was.
        if (!NetworkUtils.isConnected()) {
            Logger.info(TAG, "tryDownloadLiveBatchRes is not wifi");
            return;
        }
        // Reads only the RichLevelPopup key requested in fetchLiveRes; other keys are ignored.
        List<Map<String, String>> maps = map.get("RichLevelPopup");
        if (CollectionUtils.isListEmpty(maps)) {
            Logger.info(TAG, "RichLevelPopup list  is null");
            return;
        }
        List<GiftResItem> resList = new ArrayList<>();
        for (Map<String, String> m : maps) {
            // Each entry supplies its URL under "mp4Url"; entries are wrapped by URL alone, with
            // an empty id like downloadGiftResUrl.
            String mp4Url = m.get("mp4Url");
            if (!TextUtils.isEmpty(mp4Url) && (mp4Url.startsWith("http://") || mp4Url.startsWith("https://"))) {
                resList.add(new GiftResItem(mp4Url));
            }
        }
        mLiveResList = resList;
        ServiceCenter.getService(IResInfoModule.class).downloadResItem(resList);
    }
}
