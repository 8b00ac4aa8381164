package com.telroren.pimenton.oldbean.httpresbean;

/**
 * Answer data of api2/user/blockUser, api2/user/police/op.
 */
public class BlockUserBean {
}
