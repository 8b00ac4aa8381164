package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/coupon/getCouponByCommand.
 */
public class CouponByCommandResponse {
}
