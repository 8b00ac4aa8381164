package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of api2/alipay/bgb/recharge.
 */
public class ZFBRechargeResBean {
}
