package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/noble/findTrumpet, api2/wealth/find, api2/wealth/wealthLevel, api2/wealth/wealthLevelInfo.
 */
public class WealthLevelResponse {
}
