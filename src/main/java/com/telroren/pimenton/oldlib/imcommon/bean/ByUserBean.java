package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Answer data of api2/user/byUser, api2/user/getByUesrId.
 */
public class ByUserBean {
}
