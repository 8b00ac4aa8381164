package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/coupon/availableCoupon, api2/coupon/couponNum.
 */
public class CouponNumResponse {
}
