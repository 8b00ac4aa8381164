package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/balance/price, voi2/bean/balance.
 */
public class BalancePriceRequest {
}
