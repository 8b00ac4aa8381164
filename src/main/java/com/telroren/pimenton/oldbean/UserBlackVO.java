package com.telroren.pimenton.oldbean;

/**
 * Answer data of api2/blacklist/isInMyBlack, api2/grouwing/userBlackStatus.
 */
public class UserBlackVO {
}
