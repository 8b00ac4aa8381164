/*
 * Single-method callback that receives a page's title text.
 */
package com.telroren.pimenton.web.listener;

public interface PageTitleListener {

    /**
     * 获取页面 Title
     */
    void onPageTitle(String title);
}
