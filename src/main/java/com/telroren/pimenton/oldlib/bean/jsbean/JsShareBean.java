/*
 * Getter-only carrier of a page's share request. Nothing here checks shareType against the other
 * fields, and any of title, desc, pageUrl, icon or path that the request leaves out stays null.
 */
package com.telroren.pimenton.oldlib.bean.jsbean;

/**
 * A web page's share request: the kind of share (shareType) and what is shared.
 */
public class JsShareBean {
    private String shareType;
    private String title;
    private String desc;
    private String pageUrl;
    private String icon;
    private String path;

    public String getShareType() {
        return shareType;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getIcon() {
        return icon;
    }

    public String getPath() {
        return path;
    }
}
