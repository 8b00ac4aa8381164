package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/grouwing/intimate/preUnboundCp.
 */
public class IntimateUnboundBean {
}
