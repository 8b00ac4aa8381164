package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Answer data of api2/grouwing/dress/dressUp, api2/grouwing/dress/list, api2/grouwing/userAttire.
 */
public class DressUpResponse {
}
