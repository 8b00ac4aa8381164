package com.telroren.pimenton.oldbean.httpresbean;

/**
 * Answer data of api2/balance/rechargeActivity, voi2/bean/getActUrl.
 */
public class RechargeActResponse {
}
