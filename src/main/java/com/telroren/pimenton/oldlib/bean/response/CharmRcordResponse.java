package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/bean/charm/record.
 */
public class CharmRcordResponse {
}
