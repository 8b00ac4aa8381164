package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/cause/list.
 */
public class CauseListResponse {
}
