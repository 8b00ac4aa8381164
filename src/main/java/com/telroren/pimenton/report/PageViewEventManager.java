/*
 * Collects exposure events in a static pool and posts them in batches. Each add builds an event
 * map with the next sequence index and appends it. Once the pool holds MAX_BATCH_SIZE entries, or
 * when flushPendingEvents is called directly, the whole list is sent with the common parameters
 * and then cleared. Adding and flushing are synchronized on the class, so a flush started by an
 * add runs while that add still holds the lock.
 */
package com.telroren.pimenton.report;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.StringUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.http.RequestBodyBuilder;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.AbsRxSubscriber;
import com.telroren.pimenton.utils.config.ActivityUrls;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.DeviceInfoUtils;
import com.telroren.pimenton.utils.PreferenceUtils;
import com.telroren.pimenton.utils.RsaUtils;
import com.telroren.pimenton.utils.RxUtils;
import com.telroren.pimenton.utils.WifiIpUtils;
import com.telroren.pimenton.report.network.ReportApi;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.AppMetaUtils;
import com.telroren.wtp.utils.json.JsonUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class PageViewEventManager {
    /**
     * A position equal to this sentinel produces no position key.
     */
    public static final int NO_POSITION = -1;

    private static final String TAG = "PageViewEventManager";

    private static final int MAX_BATCH_SIZE = 100;

    /**
     * Starts at 1 and is never reset by a flush, so indexes keep rising across batches.
     */
    public static volatile long indexCounter = 1;
    //池

    // 待上报的事件列表
    private static List<Map<String, Object>> pendingEvents = new CopyOnWriteArrayList<Map<String, Object>>();


    /**
     * 私有化方法
     */
    private static Map<String, Object> buildReportMapWithoutDetails(String event, String label, int position) {
        // Passes empty showId and detail, so neither showId nor label ends up in param.
        return buildReportMap(event, label, position, "", "");
    }

    /**
     * 添加一条page view事件，加入上报池中
     */
    public static void addPageView(String event, String id) {
        addPageViewAtPosition(event, id, NO_POSITION);
    }

    /**
     * 上报方法
     */
    @SuppressLint("CheckResult")
    public static synchronized void flushPendingEvents() {
        // An empty pool only logs, and no request is made.
        if (pendingEvents.size() <= 0) {
            Logger.debug(TAG, "no data can report");
            return;
        }

        Map<String, Object> bodyMap = new HashMap<>();
        // The events value is the pool list itself, which is cleared at the end of this method
        // after the request has been built and subscribed.
        bodyMap.put("events", pendingEvents);

        // 计算参数
        Map<String, Object> commonParams = buildCommonParams();
        String url = ActivityUrls.getUbsUrl() + "sta/be/exposure/batch";

        Flowable<String> responseBodyFlowable = ReportApi.getInstance().startBeEvent(
                url, commonParams, RequestBodyBuilder.build(bodyMap));

        AbsRxSubscriber<String> subscriber = new AbsRxSubscriber<String>() {
            @Override
            public void onNext(String s) {
            }
        };
        // The response is ignored; the chain subscribes on io and delivers to the subscriber on
        // the main thread.
        responseBodyFlowable
                .compose(RxUtils.applySchedulers(io.reactivex.schedulers.Schedulers.io()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .unsubscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

        // 清理数据，开始下次新轮的上报
        pendingEvents.clear();
    }

    /**
     * 根据事件及对应的id添加统计事件到池中
     *
     * @param event 事件
     * @param label 对应id
     */
    public static synchronized void addPageViewAtPosition(String event, String label, int position) {
        addPageViewWithDetails(event, label, position, "", "");
    }

    /**
     * 详细统计上报数据
     *
     * @param event          事件名
     * @param label          对应id
     * @param position       位置
     * @param saveSceneType  曝光事件ID
     * @param saveDetailType 标签
     */
    public static synchronized void addPageViewWithDetails(String event, String label, int position, String saveSceneType, String saveDetailType) {
        // Events without a name are dropped before they consume an index.
        if (StringUtils.isEmpty(event)) {
            return;
        }
        // saveSceneType is passed as the showId argument and is sent under showId, while
        // saveDetailType is sent under label.
        Map<String, Object> reportMap = buildReportMap(event, label, position, saveSceneType, saveDetailType);
        pendingEvents.add(reportMap);
        // Checked after each add, so the 100th event sends all 100 and empties the pool.
        if (pendingEvents.size() >= MAX_BATCH_SIZE) {
            flushPendingEvents();
        }
    }

    /**
     * 构建上报body中的Map数据
     */
    private static Map<String, Object> buildReportMap(String event, String label, int position, String showId, String saveDetailType) {
        Map<String, Object> reportMap = new HashMap<>();
        // 统计事件名
        reportMap.put("event", event);
        // 序号
        reportMap.put("index", nextIndex());

        // 参数内容
        Map<String, Object> paramMap = new HashMap<>();
        // The label argument is stored under id. Position 0 is kept, because only NO_POSITION is
        // skipped; for example, empty label and details with position 3 give param {"position":3}.
        if (!StringUtils.isEmpty(label)) {
            paramMap.put("id", label);
        }
        if (position != NO_POSITION) {
            paramMap.put("position", position);
        }
        if (!StringUtils.isEmpty(showId)) {
            paramMap.put("showId", showId);
        }
        if (!StringUtils.isEmpty(saveDetailType)) {
            paramMap.put("label", saveDetailType);
        }

        // param is left out when nothing was set, and when present it is a JSON string.
        if (!paramMap.isEmpty()) {
            reportMap.put("param", JsonUtils.GSON.toJson(paramMap));
        }
        Logger.debug(TAG, "buildReportMap" + reportMap.toString());

        return reportMap;
    }

    /**
     * 构建公共参数
     */
    public static Map<String, Object> buildCommonParams() {
        // Uses the same keys and sources as the builder's common parameters, with the user id and
        // timestamp read at each flush.
        String time = "" + System.currentTimeMillis();
        String userId = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());

        String token = PreferenceUtils.getString("statisticToken");
        String ubsid = PreferenceUtils.getString("statisticUbsId");

        Map<String, Object> params = new HashMap<>();

        params.put("deviceId", RsaUtils.encrypt(DeviceInfoUtils.getDeviceId()));
        params.put("ubsid", ubsid);
        params.put("ip", WifiIpUtils.getIpAddress(BaseApp.application));
        params.put("timestamp", time);
        params.put("userId", userId);
        params.put("token", token);
        params.put("channel", AppMetaUtils.getMetaData(BaseApp.application, "APP_CHANNEL", "defaultPimenton"));


        return params;
    }

    /**
     * 获取到新index
     */
    public static long nextIndex() {
        // Post-increment returns the current value and then advances it, so the first event gets 1
        // and the next gets 2.
        return indexCounter++;
    }


}
