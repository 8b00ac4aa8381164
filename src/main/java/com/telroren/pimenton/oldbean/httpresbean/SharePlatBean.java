package com.telroren.pimenton.oldbean.httpresbean;

/**
 * Answer data of api2/share/shareList, api2/share/sharePlatforms.
 */
public class SharePlatBean {
}
