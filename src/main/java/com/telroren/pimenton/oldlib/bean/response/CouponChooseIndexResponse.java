package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/coupon/couponChooseIndex, api2/coupon/usableCoupon.
 */
public class CouponChooseIndexResponse {
}
