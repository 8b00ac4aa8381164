/*
 * Maps a ResItem to its local cache location and manages that file. The directory is the app's
 * files dir followed by the item's propDirName. The file name is the Base64 of the url's last path
 * segment after its final hyphen, followed by the url's text from its last dot. getResFile builds
 * on getResFileName and getResDir, and the delete and existence checks build on getResFile, so an
 * empty url makes all of them report no file. The two collection helpers prune a caller's
 * collection in place before batch downloads.
 */
package com.telroren.pimenton.resinfo;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.blankj.utilcode.util.FileUtils;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.Logger;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ResDownloadUtil {
    private static final String TAG = "ResDownloadUtil";
    private static final String PATH_SEPARATOR = "/";
    /**
     * 与文件名分隔开的连字符
     */
    private static final String HYPHEN = "-";
    /**
     * 删除本地缓存资源
     * @param item 对应的资源条目
     * @return 是否删除成功
     */
    public static boolean deleteResItem(ResItem item) {
        File file = getResFile(item);
        // Stays false when there is no file, so a false result covers both a missing file and a
        // failed delete.
        boolean flag = false;
        if (file != null && file.exists()) {
            flag = FileUtils.delete(file);
        }
        Logger.info(TAG, "delete item = %s is flag = %s", item, flag);
        return flag;
    }

    /**
     * 1. 文件名为url最后一段中连字符之后部分的Base64编码加上后缀；
     * 2. 当url为空时返回null值。
     * @param item 对应的资源条目
     * @return 缓存文件名
     */
    public static String getResFileName(ResItem item) {
        if (TextUtils.isEmpty(item.getUrl())) {
            return null;
        }
        // Example: for ".../icon-abc.png" the suffix is ".png", and the name becomes the Base64 of
        // "abc.png" followed by ".png".
        int start = item.getUrl().lastIndexOf(".");
        start = start < 0 ? 0 : start;
        String suffix = item.getUrl().substring(start);
        return base64Name(item.getUrl())+suffix;
    }

    /**
     * 取url最后一段中连字符之后的部分做Base64编码，url中没有"/"时返回空串
     */
    static String base64Name(String resUrl){
        int pathIndex = resUrl.lastIndexOf(PATH_SEPARATOR);
        if (-1 == pathIndex){
            return "";
        }
        String fileName = resUrl.substring(pathIndex + 1, resUrl.length());
        // With no hyphen lastIndexOf gives -1, so startIndex + 1 is 0 and the whole last segment
        // is encoded.
        int startIndex = fileName.lastIndexOf(HYPHEN);
        String result = fileName.substring(startIndex + 1, fileName.length());
        // NO_WRAP keeps the encoded text on one line, so the file name never contains line breaks.
        return Base64.encodeToString(result.getBytes(),Base64.NO_WRAP);
    }

    /**
     * 获取路径
     * @return 前缀路径
     */
    public static String getFilesDirPath() {
        return BaseApp.application.getFilesDir().getPath();
    }
    /**
     * 缓存目录文件
     *
     * @param item 对应的资源条目
     * @return 缓存目录文件
     */
    public static File getResDir(ResItem item) {
        // propDirName is appended with no separator, so a value such as "/.props" yields the
        // .props folder under the files dir.
        StringBuilder builder = new StringBuilder();
        builder.append(getFilesDirPath())
               .append(item.getPropDirName());
        return new File(builder.toString());
    }
    /**
     * 缓存文件
     *
     * @param item 对应的资源条目
     * @return 缓存文件
     */
    public static File getResFile(ResItem item) {
        String fileName = getResFileName(item);
        // Only an empty url gives a null name; a url without "/" still gives a name made of the
        // suffix alone.
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        return new File(getResDir(item), fileName);
    }
    /**
     * @param item 对应的资源条目
     * @return 缓存文件路径
     */
    public static String getResFilePath(ResItem item) {
        File file = getResFile(item);
        return file != null ? file.getPath() : null;
    }

    /**
     * 判断指定资源是否存在
     *
     * @param item 对应的资源条目
     * @return Pair<Boolean, File>:
     * <ul>
     * <li>first: 判断该资源的缓存文件是否存在</li>
     * <li>second: 如果存在则为该缓存文件，否则该值为null</li>
     * </ul>
     */
    public static Pair<Boolean, File> checkResExist(ResItem item) {
        File file = ResDownloadUtil.getResFile(item);
        // Returns false with a null file rather than a file object, so callers can test first
        // without a null check on the file.
        if (file == null) {
            return Pair.create(false, null);
        }
        boolean flag =  file.exists();
        return  Pair.create(flag, flag ? file : null);
    }
    /**
     * Changes the collection in place, so its iterator must support remove; it has to run before
     * removeDuplicateItems, which calls getUrl on every element.
     */
    static <T extends ResItem> void removeNullItems(Collection<T> items) {
        Iterator<T> iterator = items.iterator();

        while (iterator.hasNext()) {
            ResItem item = iterator.next();
            if (item == null) {
                iterator.remove();
            }
        }
    }

    /**
     * 剔除列表中url重复项
     * @param items items
     * @param <T> 子类
     */
    static <T extends ResItem> void removeDuplicateItems(Collection<T> items) {
        // The size is taken before any removal, so the log reports the original count.
        int size = items.size();
        Set<String> urls = new HashSet<>();
        Iterator<T> iterator = items.iterator();

        while (iterator.hasNext()) {
            T item = iterator.next();

            // Set.add returns false for a url already seen, so only the first item with each url
            // is kept; a second null url is also dropped.
            if (!urls.add(item.getUrl())) {
                iterator.remove();

                Logger.warn(TAG, "filter url repeat item %s in list size %d", item.toString(), size);
            }
        }
    }


}
