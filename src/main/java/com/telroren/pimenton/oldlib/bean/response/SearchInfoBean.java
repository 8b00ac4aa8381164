package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/search/hot/recommend.
 */
public class SearchInfoBean {
    public static class DataBean {
    }
}
