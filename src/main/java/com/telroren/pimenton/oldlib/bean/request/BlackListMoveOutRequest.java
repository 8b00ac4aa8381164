package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/blacklist/moveOut, api2/blacklist/moveOutBlackList.
 */
public class BlackListMoveOutRequest {
}
