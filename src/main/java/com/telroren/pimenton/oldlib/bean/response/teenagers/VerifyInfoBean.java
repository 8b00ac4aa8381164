package com.telroren.pimenton.oldlib.bean.response.teenagers;

/**
 * Answer data of api2/buge/youthMode/getCardNameAndNumber.
 */
public class VerifyInfoBean {
}
