package com.telroren.pimenton.oldbean.homeBean;

/**
 * Answer data of api2/jiGuang/msgRead.
 */
public class AnnoucementReadBean {
}
