package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/noble/getNobleInfo, api2/wealth/wealthLevel3.
 */
public class WealthLevelResponse2 {
}
