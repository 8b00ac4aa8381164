package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/coupon/couponChooseIndex, api2/coupon/usableCoupon.
 */
public class CouponChooseIndexRequest {
}
