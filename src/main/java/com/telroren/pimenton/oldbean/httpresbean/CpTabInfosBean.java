package com.telroren.pimenton.oldbean.httpresbean;

/**
 * Answer data of api2/bbs/cp/cpTabInfos, api2/bbs/cp/list.
 */
public class CpTabInfosBean {
}
