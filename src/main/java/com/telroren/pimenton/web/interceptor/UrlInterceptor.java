package com.telroren.pimenton.web.interceptor;

import com.telroren.pimenton.web.GtpWebView;

/**
 * Interceptors are asked before a URL is handled.
 */
public interface UrlInterceptor {

    /**
     * 是否需要停止后续的加载
     *
     * @param url 目标地址
     * @return true，表示该地址已经被拦截处理了，不再继续处理，否则返回false
     */
    boolean shouldIntercept(GtpWebView webView, String url);
}
