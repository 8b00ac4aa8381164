package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/tencentIm/imHeadBatch, api2/tencentIm/imHeadInfo, api2/tencentIm/imHeadList, api2/tencentIm/imHeadOne, api2/tencentIm/imHeadTwo, api2/youmi/imHeadOne, api2/youmi/imHeadTwo.
 */
public class ImHeadBean {
}
