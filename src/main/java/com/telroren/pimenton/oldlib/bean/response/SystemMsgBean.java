package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/bbs/systemMsg, api2/youmi/history.
 */
public class SystemMsgBean {
}
