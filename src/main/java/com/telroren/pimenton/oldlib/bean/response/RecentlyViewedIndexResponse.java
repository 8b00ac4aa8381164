package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/relation/viewed/list.
 */
public class RecentlyViewedIndexResponse {
}
