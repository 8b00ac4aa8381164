package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/user/gifts/own, voi2/titleGift/receiveGift.
 */
public class ReceiveGiftBean {
}
