package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/coupon/couponIndex, api2/coupon/couponList.
 */
public class CouponIndexResponse {
}
