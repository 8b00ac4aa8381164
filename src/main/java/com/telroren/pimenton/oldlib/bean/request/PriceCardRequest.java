package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/balance/rechargeList.
 */
public class PriceCardRequest {
}
