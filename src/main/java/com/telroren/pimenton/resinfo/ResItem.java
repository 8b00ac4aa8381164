/*
 * Describes one downloadable resource: its id, its source url and the subdirectory name appended
 * to the app's files dir. Validity and priority default to valid and PRIORITY_NORMAL. The url and
 * propDirName determine the cache path, while the id and the zipped flag determine the cache key.
 */
package com.telroren.pimenton.resinfo;

/**
 * 下载队列Item
 *
 */
public class ResItem {
    /**
     * Starts with a slash because ResDownloadUtil.getResDir appends the directory name straight
     * after the files dir path.
     */
    public static final String PROPS_DIR = "/.props";
    public static final String EMPTY = "";
    public static final String EXT_SUFFIX = "ex";
    /**
     * id
     */
    private String id;
    /**
     * 地址
     */
    private String url;
    /**
     * 资源存放的子目录名
     */
    private String propDirName;
    /**
     * 有效状态
     */
    private boolean valid = true;
    /**
     * 优先级
     */
    private int priority = ResPriority.PRIORITY_NORMAL;
    /**
     * 为false时缓存key带上扩展后缀
     */
    private boolean zipped;
    public ResItem(String id, String url, String propDirName) {
        this.id = id;
        this.url = url;
        this.propDirName = propDirName;
    }

    public String getId() {
        return id;
    }

    public boolean isValid() {
        return this.valid;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * With zipped false, its default, id "42" gives "42ex"; with zipped true it gives "42". A null
     * id is formatted as "null".
     */
    public String getCacheKey() {
        return String.format("%s%s", getId(), zipped ? EMPTY : EXT_SUFFIX);
    }

    public String getPropDirName() {
        return propDirName;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        // The id is written without quotes, while the other values are quoted.
        buffer.append("{").append("\"mId\":").append(id)
            .append(", \"mUrl\":\"").append(url).append("\"")
            .append(", \"mPriority\":\"").append(priority).append("\"")
            .append(", \"mPropDirName\":\"").append(propDirName).append("\"")
            .append("}");
        return buffer.toString();
    }
}
