package com.telroren.pimenton.oldbean.homeBean;

/**
 * Answer data of order/coupon/init.
 */
public class CouponInitBean {
}
