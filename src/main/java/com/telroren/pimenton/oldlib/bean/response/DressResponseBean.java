package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/grouwing/dress, api2/grouwing/dressResponse.
 */
public class DressResponseBean {
}
