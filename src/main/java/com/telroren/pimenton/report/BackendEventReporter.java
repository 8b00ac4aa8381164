/*
 * Static entry point of the backend statistics. init posts this run's uuid to the ubs init path on
 * an io thread and stores the answered token and ubsid in preferences under statisticToken and
 * statisticUbsId. Every request takes its common params from PageViewEventManager. Click events go
 * out at once, each through a builder of its own, while page views go into a buffer that
 * reportClosePage flushes.
 */
package com.telroren.pimenton.report;

import android.annotation.SuppressLint;

import com.telroren.pimenton.http.RequestBodyBuilder;
import com.telroren.pimenton.protocol.bean.CommonAppInitToken;
import com.telroren.pimenton.report.network.ReportApi;
import com.telroren.pimenton.utils.PreferenceUtils;
import com.telroren.pimenton.utils.config.ActivityUrls;
import com.telroren.wtp.log.Logger;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Backend side of the statistics: init fetches the token and ubsid the other requests send, click
 * events go out one by one through EventReportBuilder, page views are buffered by
 * PageViewEventManager.
 */
public class BackendEventReporter {

    private static final String TAG = "BackendEventReporter";

    /**
     * Asks the backend for the statistics token and ubsid and keeps them in preferences, where the
     * common params read them. Called once the user has agreed to the privacy policy; on failure
     * the old values (if any) stay.
     */
    @SuppressLint("CheckResult")
    public static void init() {
        Map<String, Object> bodyMap = new HashMap<>();
        // The same uuid for every init within one process run, since EventIndexCounter fixes it
        // when the class loads.
        bodyMap.put("uuid", EventIndexCounter.uuid);

        // The path is appended with no separator, so the base URL must end in one.
        String url = ActivityUrls.getUbsUrl() + "sta/be/init";

        // The request runs on an io thread and nothing calls observeOn, so both callbacks also run
        // off the main thread; the returned Disposable is not kept, which the CheckResult
        // suppression covers.
        ReportApi.getInstance().startBeInit(url, getCommonParams(), RequestBodyBuilder.build(bodyMap))
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<CommonAppInitToken>() {
                    @Override
                    public void accept(CommonAppInitToken initToken) throws Exception {
                        // Both values are written on every success, overwriting the earlier pair.
                        PreferenceUtils.putString("statisticToken", initToken.getToken());
                        PreferenceUtils.putString("statisticUbsId", initToken.getUbsid());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the message is logged and nothing here retries.
                        Logger.error(TAG, "init failed, %s", throwable.getMessage());
                    }
                });
    }

    /**
     * A new mutable map on every call, with the same values the report requests send.
     */
    public static Map<String, Object> getCommonParams() {
        // PageViewEventManager builds the map, so page views and the other report requests share
        // one set of params.
        return PageViewEventManager.buildCommonParams();
    }

    /**
     * The page view joins the buffered batch.
     */
    public static void reportOpenPage(String name) {
        PageViewEventManager.addPageView(name, null);
    }

    public static void reportEvent(String event) {
        // Each call starts from EventReportBuilder.newInstance() and sends with no extension set.
        EventReportBuilder.newInstance().sendEvent(event);
    }

    /**
     * The parameter travels as extension1 of the event.
     */
    public static void reportEventWithParam(String name, String param) {
        // Same path as reportEvent, with only extension1 set.
        EventReportBuilder.newInstance().withExtension1(param).sendEvent(name);
    }

    /**
     * Leaving a page sends the page views buffered so far.
     */
    public static void reportClosePage(String name) {
        Logger.debug(TAG, "reportClosePage %s", name);
        // The name plays no part in what is sent; it goes only to the log.
        PageViewEventManager.flushPendingEvents();
    }
}
