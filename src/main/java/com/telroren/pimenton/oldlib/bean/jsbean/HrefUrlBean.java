/*
 * Getter-only pair of URLs read from a page's href call; either stays null when the call leaves it
 * out.
 */
package com.telroren.pimenton.oldlib.bean.jsbean;

/**
 * A page's href call: the page to open and the page to return to.
 */
public class HrefUrlBean {
    private String firstPageUrl;
    private String returnUrl;

    public String getFirstPageUrl() {
        return firstPageUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
