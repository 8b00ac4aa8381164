package com.telroren.pimenton.oldbean.homeBean;

/**
 * Answer data of api2/blacklist/list, api2/blacklist/myList.
 */
public class BlackListResponse {
}
