package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/blacklist/add, api2/blacklist/addBlackList.
 */
public class AddBlackListResponseBean {
}
