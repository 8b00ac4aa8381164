/*
 * Holds the page's performance JSON text; toString returns that text as it is, null included.
 */
package com.telroren.pimenton.web.report.performance;

/**
 * The window.performance data a page reports, as the JSON the page sent.
 */
public class Performance {
    public String json;

    @Override
    public String toString() {
        return json;
    }
}
