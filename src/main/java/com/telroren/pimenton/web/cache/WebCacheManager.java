/*
 * Tracks the web resource urls that may be served from cache and downloads them into the
 * "/web_cache" resource folder. The constructor fills pendingUrls once, from the remote config
 * list "webResCache" and from the url set saved locally. enqueueUrl adds a new url to both the
 * saved set and pendingUrls and starts its download at once. preloadAll, gated by the
 * "switchWebCache" flag, downloads every pending url on a background thread, and prefetchUrl skips
 * any url whose file is already on disk.
 */
package com.telroren.pimenton.web.cache;

import android.util.Pair;

import com.blankj.utilcode.util.NetworkUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.download.DownloadRequest;
import com.telroren.pimenton.download.IDownloadModule;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.resinfo.IResInfoModule;
import com.telroren.pimenton.resinfo.ResDownloadUtil;
import com.telroren.pimenton.resinfo.ResItem;
import com.telroren.pimenton.utils.PersistentProperty;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.thread.ThreadHelper;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the set of web resource urls that may be served from the local cache and downloads them.
 */
public class WebCacheManager {
    private static final String LOG_TAG = "WebCacheManager";
    private static final String CONFIG_KEY = "webResCache";

    /**
     * Typed as Object because the config list is added as it comes; downloadPendingUrls downloads
     * only the String entries, and isUrlCached matches by equals.
     */
    private final Set<Object> pendingUrls = new HashSet<>();
    /**
     * Starts empty; enqueueUrl writes it back with set() after each addition, and the constructor
     * merges its contents into pendingUrls.
     */
    private final PersistentProperty<Set<String>> urlStore = new PersistentProperty<Set<String>>(new HashSet<>(), LOG_TAG) {};

    /**
     * Holder idiom: the instance, and with it the config read in the constructor, is created on
     * the first call, and class initialization runs that creation once.
     */
    public static WebCacheManager getInstance() {
        return WebCacheManagerHolder.INSTANCE;
    }

    private void downloadPendingUrls() {
        // Skips all downloads when NetworkUtils.isConnected() is false; nothing is retried later by this
        // method.
        if (!NetworkUtils.isConnected()) {
            return;
        }

        for (Object obj : pendingUrls) {
            if (obj instanceof String) {
                prefetchUrl((String) obj);
            }
        }
    }

    /**
     * Acts only for a url not yet in urlStore: it saves the url, adds it to pendingUrls so
     * isUrlCached returns true, and requests the file. A url already stored is ignored, even when
     * its file is missing.
     */
    public void enqueueUrl(String url) {
        Set<String> urlStoreData = urlStore.get();
        if (!urlStoreData.contains(url)) {
            urlStoreData.add(url);
            urlStore.set(urlStoreData);
            pendingUrls.add(url);
            prefetchUrl(url);
        }
    }

    /**
     * Returns early only when the resource module reports the item as present and its File exists.
     * A null result, a false flag or a missing file each lead to a download into the directory and
     * file name that ResDownloadUtil derives from the ResItem.
     */
    public void prefetchUrl(String url) {
        ResItem resItem = new ResItem("", url, "/web_cache");

        Pair<Boolean, File> isResItemExist = ServiceCenter.getService(IResInfoModule.class).isResItemExist(resItem);
        if (isResItemExist != null) {
            if (isResItemExist.first) {
                if (isResItemExist.second.exists()) {
                    Logger.infoFormat(LOG_TAG, "url has cache = %s", url);
                    return;
                }
            }
        }

        DownloadRequest downloadParameters = new DownloadRequest.Builder(resItem.getUrl(),
                ResDownloadUtil.getResDir(resItem).getPath(),
                ResDownloadUtil.getResFileName(resItem))
                .build();
        ServiceCenter.getService(IDownloadModule.class).download(downloadParameters);
    }

    public void preloadAll() {
        // Defaults to true when the flag is not set.
        boolean isEnable = ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("switchWebCache", true);
        if (!isEnable) {
            return;
        }

        ThreadHelper.execute(this::downloadPendingUrls);
    }

    /**
     * True for any url in pendingUrls, whether or not its file has been downloaded yet.
     */
    public boolean isUrlCached(String url) {
        return pendingUrls.contains(url);
    }

    /**
     * Both sources merge into one set, so a url present in both is held once.
     */
    private WebCacheManager() {
        // urls from the remote config
        pendingUrls.addAll(ServiceCenter.getService(IDynamicConfigService.class).getConfigList(CONFIG_KEY));

        // urls stored locally
        pendingUrls.addAll(urlStore.get());
    }

    private static class WebCacheManagerHolder {
        private static final WebCacheManager INSTANCE = new WebCacheManager();
    }
}
