package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/share/list, api2/share/shareMiniInfo.
 */
public class ShareMiniInfoBean {
}
