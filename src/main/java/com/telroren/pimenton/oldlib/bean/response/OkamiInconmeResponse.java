package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/balance/withdraw/recordPage, api2/coin/order/okamiIncome.
 */
public class OkamiInconmeResponse {
}
