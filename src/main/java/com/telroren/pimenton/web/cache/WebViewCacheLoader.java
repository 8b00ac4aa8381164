/*
 * Answers WebView resource requests from the local web cache while the "switchWebCache" flag is
 * on. loadResponse tries only urls that contain ANNUAL_MP4_PATH or GJ_CACHE_PARAM.
 * buildCachedResponse then requires the url to be in WebCacheManager's pending set, gets the file
 * through resolveCacheFile, and picks a MIME type from substrings of the url. A null result at any
 * step means no cached response, and a file not yet on disk triggers a download so that a later
 * request can use it.
 */
package com.telroren.pimenton.web.cache;

import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebResourceResponse;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.download.DownloadRequest;
import com.telroren.pimenton.download.IDownloadModule;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.resinfo.IResInfoModule;
import com.telroren.pimenton.resinfo.ResDownloadUtil;
import com.telroren.pimenton.resinfo.ResItem;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Serves locally cached web resources to WebView requests.
 */
public class WebViewCacheLoader {
    private static final String LOG_TAG = "WebViewCache";
    private static final String CSS_SUFFIX = ".css";
    private static final String JS_SUFFIX = ".js";
    private static final String ANNUAL_MP4_PATH = "media/KV8S.2ebf1c16.mp4";
    private static final String USE_304_CACHE_PARAM = "use304Cache=1";
    private static final String GJ_CACHE_PARAM = "gjCache=1";

    /**
     * Any exception from the lookup or from opening the file is logged and turned into null.
     * Example: "app.js?gjCache=1" passes the second check, while a url with neither marker returns
     * null without touching the cache.
     */
    public static WebResourceResponse loadResponse(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        boolean isEnable = ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("switchWebCache", true);
        if (!isEnable) {
            return null;
        }

        try {
            if (url.contains(ANNUAL_MP4_PATH)) {
                Logger.info(LOG_TAG, "[JsSDK]load JsSdk, annual mp4");
                return buildCachedResponse(url);
            }

            if (url.contains(GJ_CACHE_PARAM)) {
                return buildCachedResponse(url);
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, "[JsSDK]load JsSdk tryBuildResponse", e);
        }

        return null;
    }

    /**
     * The type checks use contains rather than suffix matching and run in the order js, css,
     * image, mp4. A url holding both ".js" and ".png" is therefore served as JavaScript, and every
     * image type is reported as image/png. Any other type returns null even when its file exists.
     */
    private static WebResourceResponse buildCachedResponse(String url) throws Exception {
        if (!WebCacheManager.getInstance().isUrlCached(url)) {
            return null;
        }

        File cacheFile = resolveCacheFile(url);
        if (cacheFile == null) {
            // enqueueUrl acts only when the url is missing from the saved set, as it is for a url
            // that came from the remote config; in that case it saves the url and requests the
            // file again.
            WebCacheManager.getInstance().enqueueUrl(url);
            return null;
        }

        String mimeType = null;
        if (url.contains(JS_SUFFIX)) {
            mimeType = "text/javascript";
        } else if (url.contains(CSS_SUFFIX)) {
            mimeType = "text/css";
        } else if (isImageUrl(url)) {
            mimeType = "image/png";
        } else if (url.contains(".mp4")) {
            // Video gets an empty encoding string instead of UTF-8.
            return new WebResourceResponse("video/mp4", "", new FileInputStream(cacheFile));
        }

        if (mimeType == null) {
            return null;
        }

        // The FileInputStream goes to the response and is not closed here.
        return new WebResourceResponse(mimeType, "UTF-8", new FileInputStream(cacheFile));
    }

    // Returns the cached file, or starts a download and returns null when it is not cached yet.
    private static File resolveCacheFile(String url) {
        // Same ResItem arguments as WebCacheManager.prefetchUrl, so both map a url to the same
        // directory and file name.
        ResItem resItem = new ResItem("", url, "/web_cache");

        Pair<Boolean, File> isResItemExist = ServiceCenter.getService(IResInfoModule.class).isResItemExist(resItem);
        if (isResItemExist != null && isResItemExist.first && isResItemExist.second.exists()) {
            return isResItemExist.second;
        }

        DownloadRequest downloadParameters = new DownloadRequest.Builder(resItem.getUrl(),
                ResDownloadUtil.getResDir(resItem).getPath(),
                ResDownloadUtil.getResFileName(resItem))
                .build();
        ServiceCenter.getService(IDownloadModule.class).download(downloadParameters);
        return null;
    }

    /**
     * Substring test, so the extension may appear anywhere in the url, including the query.
     */
    private static boolean isImageUrl(String url) {
        return url.contains(".jpeg")
                || url.contains(".png")
                || url.contains(".jpg")
                || url.contains(".gif")
                || url.contains(".bmp");
    }

    /**
     * Returns null after logging a warning when the asset cannot be opened.
     */
    private static InputStream openAssetStream(String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = AppContextHolder.instance.getContext()
                    .getAssets()
                    .open(fileName);
        } catch (Exception e) {
            Logger.warn(LOG_TAG, "");
        }
        return inputStream;
    }
}
