package com.telroren.pimenton.oldbean;

/**
 * Answer data of api2/grouwing/receivingTaskExp.
 */
public class ReceivTaskResBean {
}
