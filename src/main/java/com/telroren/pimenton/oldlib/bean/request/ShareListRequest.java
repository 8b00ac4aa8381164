package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/share/list, api2/share/shareMiniInfo.
 */
public class ShareListRequest {
}
