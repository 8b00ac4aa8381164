package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/search/userAndRoom.
 */
public class SearchIndexResponse {
}
