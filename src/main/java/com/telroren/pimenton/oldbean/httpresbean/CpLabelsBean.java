package com.telroren.pimenton.oldbean.httpresbean;

/**
 * Answer data of api2/bbs/cp/labels.
 */
public class CpLabelsBean {
}
