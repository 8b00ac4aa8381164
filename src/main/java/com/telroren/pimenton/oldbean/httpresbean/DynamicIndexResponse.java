package com.telroren.pimenton.oldbean.httpresbean;

/**
 * Answer data of api2/bbs/dynamicIndex, api2/bbs/list.
 */
public class DynamicIndexResponse {
}
