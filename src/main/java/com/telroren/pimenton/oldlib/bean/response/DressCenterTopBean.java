package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/grouwing/dress/center, api2/grouwing/dress/dressCenterTop.
 */
public class DressCenterTopBean {
}
