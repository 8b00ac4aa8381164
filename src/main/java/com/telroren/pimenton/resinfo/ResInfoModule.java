/*
 * Implements the resource module service on top of ResDownloadUtil's path rules and the download
 * service obtained from ServiceCenter. Download calls skip items whose cache file already exists.
 * They turn the rest into DownloadRequests aimed at the item's cache directory and file name. The
 * list variant first strips null and duplicate-url entries from the caller's list, then sends one
 * batch. Existence checks and single deletes delegate to ResDownloadUtil, while removeOldResItem
 * clears the other files that share the current cache file's directory.
 */
package com.telroren.pimenton.resinfo;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.FileUtils;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.download.DownloadRequest;
import com.telroren.pimenton.download.IDownloadModule;
import com.telroren.pimenton.oldlib.Utils.CollectionUtils;
import com.telroren.wtp.log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Service
public class ResInfoModule extends AbsXService implements IResInfoModule {
    private static final String TAG = "ResInfoModule";
    /**
     * 删除同目录下除当前资源、临时文件和zip以外的旧资源
     * @param dir 资源目录路径，仅用于日志
     * @param except 当前资源文件，为空时不做处理
     */
    private boolean removeOldAssets(String dir, File except) {
        // except is null when the item's url is empty, so no directory can be derived.
        if (except == null) {
            Logger.warn(TAG, "no such directory: %s", dir);
            return false;
        }
        // The directory to clean is taken from the current file's parent, so it is the same one
        // getResDir builds.
        File parent = except.getParentFile();
        if (parent != null && parent.exists()) {
            String[] children = parent.list();
            // File.list returns null when the path is not a readable directory; both that case and
            // an empty folder report false.
            if (children == null || children.length == 0) {
                Logger.warn(TAG, "children is null: %s", except);
                return false;
            }
            String filePath;
            File file;
            for (String child : children) {
                // Keeps the current resource, anything whose name contains "temp", and zip
                // archives; every other entry is deleted, including subdirectories, through
                // FileUtils.delete.
                if (TextUtils.isEmpty(child)
                        || TextUtils.equals(child, except.getName())
                        || child.contains("temp")
                        || child.endsWith(".zip")) {
                    continue;
                }
                file = new File(parent, child);
                boolean deleted = FileUtils.delete(file);

                filePath = parent.getAbsoluteFile() + "/" + child;

                Logger.info(TAG, "[removeOldAssets] remove %s old res %b -> %s", dir, deleted, filePath);
            }
        } else {
            Logger.warn(TAG, "%s parent == null", except);
            return false;
        }
        // Returns true once the folder was scanned, even if individual deletes failed; those
        // outcomes appear only in the log.
        return true;
    }

    /**
     * 添加下载资源队列
     *
     * @param item 资源条目
     */
    @Override
    public <T extends ResItem> void downloadResItem(T item) {
        // An existing cache file means the item is already downloaded, so no request is issued.
        Pair<Boolean, File> isDownloaded = ResDownloadUtil.checkResExist(item);
        if (isDownloaded.first) {
            Logger.info(TAG, "downloadResItem url = %s is download", item.getUrl());
            return;
        }
        Logger.debug(TAG, "downloadResItem url = %s", item.getUrl());

        // The request targets exactly the directory and name that checkResExist looks at, so a
        // completed download is found by later existence checks.
        DownloadRequest request = new DownloadRequest.Builder( item.getUrl(), ResDownloadUtil.getResDir(item).getPath(), ResDownloadUtil.getResFileName(item) )
                .build();

        ServiceCenter.getService(IDownloadModule.class).download(request);
    }

    /**
     * 判断指定资源是否存在
     * 返回Pair<Boolean, File>:
     * <ul>
     * <li>first: 判断该资源的缓存文件是否存在</li>
     * <li>second: 如果存在则为该缓存文件，否则该值为null</li>
     * </ul>
     */
    @Override
    public Pair<Boolean, File> isResItemExist(ResItem item) {
        return ResDownloadUtil.checkResExist(item);
    }

    /**
     * 删除老资源
     * @param item 资源
     */
    @Override
    public <T extends ResItem> boolean removeOldResItem(T item) {
        return removeOldAssets(ResDownloadUtil.getResDir(item).getPath(), ResDownloadUtil.getResFile(item));
    }

    /**
     * 删除资源
     *
     * @param item 资源
     */
    @Override
    public <T extends ResItem> boolean removeResItem(T item) {
        return ResDownloadUtil.deleteResItem(item);
    }

    /**
     * 添加下载队列
     *
     * @param items 队列、资源集合
     */
    @Override
    public <T extends ResItem> void downloadResItem(List<T> items) {
        // A null or empty list is rejected before the helpers, which would otherwise iterate it.
        if (CollectionUtils.isEmpty(items)) {
            Logger.error(TAG, "downloadResItem queue is empty");
            return;
        }
        // This mutates the caller's list, which therefore must be modifiable; nulls go first
        // because the duplicate filter reads each item's url.
        ResDownloadUtil.removeNullItems(items);
        ResDownloadUtil.removeDuplicateItems(items);

        List<DownloadRequest> requests = new ArrayList<>();

        for (T item : items) {
            Pair<Boolean, File> isDownloaded = ResDownloadUtil.checkResExist(item);

            if (!isDownloaded.first) {
                Logger.debug(TAG, "downloadResItem url = %s", item.getUrl());

                DownloadRequest request = new DownloadRequest.Builder( item.getUrl(), ResDownloadUtil.getResDir(item).getPath(), ResDownloadUtil.getResFileName(item) )
                        .build();

                requests.add(request);
            } else {
                Logger.debug(TAG, "downloadResItem url = %s is download", item.getUrl());
            }
        }

        // The batch call is made even when every item is already cached, in which case requests is
        // empty.
        ServiceCenter.getService(IDownloadModule.class).download(requests);
    }


}
